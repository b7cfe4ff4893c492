/*
 * Shows an HTML explanation page. A caller starts it through inTo with an integer type, initView
 * reads that type back and asks the view model for the content, and the observer renders the
 * returned content.
 */
package com.raldeza.voice.ui.mygrade

import android.content.Context
import android.content.Intent
import android.text.Html

import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityGradeIllustrateBinding

class GradeIllustrateActivity :BaseActivity<MyGradeViewModel, ActivityGradeIllustrateBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context,isType: Int) {
            val intent = Intent(context, GradeIllustrateActivity::class.java)
            intent.putExtra("isType", isType)
            context.startActivity(intent)
        }
    }
    var isType = 0
    override fun onCreate() {
        initView()
    }
    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })

        // When the extra is absent, the type falls back to 117.
        isType = intent.getIntExtra("isType",117)
        mViewModel.getGradeIllustrate(isType)

    }

    override fun createObserver() {
        mViewModel.articleList.observe(this){
            when {
                // Only successful results that carry data update the text, and any other state
                // leaves the view unchanged.
                it.isSucces -> {
                    it.data?.let {
                        mDatabind.tvSpan.text = Html.fromHtml(it.content, 0)
                    }
                }
            }
        }
    }

}
