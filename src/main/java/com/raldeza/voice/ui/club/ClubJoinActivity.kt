/*
 * Shows a join-club application screen. On create it requests article 13 and renders that
 * article's HTML content as text. A checkbox gates the submit button, which sends the club id from
 * the launching intent. On success the observer shows a toast, sends the "ClubJoin" tag and
 * closes. Callers start it through inTo, which puts that id extra.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.text.Html
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendTag
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubJoinBinding

class ClubJoinActivity : BaseActivity<ClubJoinViewModel, ActivityClubJoinBinding>() {


    override fun onCreate() {
        initView()
        mViewModel.getArticleList(13)
    }


    fun initView() {
        mDatabind.run {
            setTopView(ivBack.apply {
                setOnClickListener {
                    finish()
                }
            })
            ivBox.setOnClickListener {
                // The submit listener is replaced on every toggle; until the box is first toggled,
                // this code sets no listener on tvSubmit.
                if (!ivBox.isChecked){
                    tvSubmit.alpha = .7f
                    tvSubmit.setOnClickListener {

                    }
                }else{
                    tvSubmit.alpha = 1f
                    tvSubmit.setOnClickListener {
                        // If the intent has no "id" extra, 0 is sent.
                        mViewModel.applyForJoinClub(intent.getIntExtra("id",0))
                    }
                }
            }
        }

    }


    override fun createObserver() {
        mViewModel.articleList.observe(this) {
            if (it.isSucces){
                it.data?.run {
                    mDatabind.tvText.text=Html.fromHtml(content)
                }
            }
        }

        mViewModel.shqClub.observe(this){
            if (it.isSucces){
                ToastUtils.showShort("加入公会申请已提交")
                // Channel subscribers to "ClubJoin" are notified before the screen closes.
                sendTag("ClubJoin")
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context, id: Int) {
            val intent = Intent(context, ClubJoinActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }
}
