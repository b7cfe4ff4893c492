/*
 * A screen for editing a club's introduction. It is started through inTo and prefilled from the
 * "infos" extra. Submitting sends the text to shumeiText with "notice" and 0. A PASS result saves
 * the content returned by the check, not the raw text, through setClubInfo, while REVIEW and
 * REJECT toast the returned description. A successful setclubinfo toasts and finishes the screen.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySetClubIntroduceBinding

class SetClubIntroduceActivity : BaseActivity<ClubInfoViewModel, ActivitySetClubIntroduceBinding>() {
    /**
     * If the "clubId" extra is missing, this falls back to 0, which is then passed to setClubInfo.
     */
    val clubId by lazy { intent.getIntExtra("clubId", 0) }

    override fun onCreate() {
        initView()
        initData()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)
        mDatabind.et.setText(intent.getStringExtra("infos"))
        mDatabind.tvSubmit.setOnClickListener {
            mViewModel.shumeiText(mDatabind.et.text.toString(), "notice", 0)
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            shumeitext.observe(this@SetClubIntroduceActivity) { bean ->
                if (bean.isSucces) {
                    // A failed check or any other risk_level value leaves the screen unchanged
                    // with no message.
                    when (bean.data.risk_level) {
                        "PASS" -> {
                            //pass 直接过审
                            mViewModel.setClubInfo(clubId, bean.data.content)
                        }

                        "REVIEW", "REJECT" -> {
                            //review 或者reject 拒绝
                            ToastUtils.showShort(bean.data.description)
                        }

                    }
                }
            }
            setclubinfo.observe(this@SetClubIntroduceActivity) { result ->
                if (result.isSucces) {
                    ToastUtils.showShort("修改公会介绍成功")
                    finish()
                }
            }
        }
    }

    fun initData() {

    }

    /**
     * inTo fills the two extras that initView and clubId read.
     */
    companion object {
        @JvmStatic
        fun inTo(context: Context, clubId: Int, infos: String) {
            val intent = Intent(context, SetClubIntroduceActivity::class.java)
            intent.putExtra("clubId", clubId)
            intent.putExtra("infos", infos)
            context.startActivity(intent)
        }

    }

}
