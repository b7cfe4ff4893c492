/*
 * Shows one article. The title passed in the intent appears at once, and the id is sent to the
 * view model. When the response succeeds with data, the server's article_name replaces the title
 * and the HTML content is rendered into the text view.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.text.Html
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityArticleListBinding
import kotlin.jvm.JvmStatic

class ArticleListActivity : BaseActivity<ArticleListViewMode, ActivityArticleListBinding>() {
    companion object{
        @JvmStatic
        fun inTo(context: Context,title:String,id:Int){
            val mIntent = Intent(context,ArticleListActivity::class.java)
            mIntent.putExtra("title",title)
            mIntent.putExtra("id",id)
            context.startActivity(mIntent)
        }
    }
    override fun onCreate() {
        initView()
        initData()
    }
    var title = ""
    /**
     * Stays -1 when the caller passes no id. That value is still sent in the request.
     */
    var id = -1
    fun initView(){
        title = intent.getStringExtra("title") ?: ""
        setTopView(mDatabind.ivBack)
        mDatabind.ivBack.setOnClickListener { finish() }
        mDatabind.tvTitle.text = title
    }

    fun initData(){
        id = intent.getIntExtra("id",-1)
        mViewModel.getArticleList(id)
    }

    override fun createObserver() {
        mViewModel.articleList.observe(this) {
            // An unsuccessful or empty response leaves the title from the intent on screen.
            if (it.isSucces && it.data!=null){
                mDatabind.tvTitle.text = it.data?.article_name
                // Legacy mode turns the HTML string into styled text.
                mDatabind.tvContent.text = Html.fromHtml(it.data?.content,Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Returning false asks BaseActivity to skip its white status-bar styling.
     */
    override fun whiteStatusBar() = false
}
