/*
 * Shows the outcome of the real-name request, picking its image from the `type` extra and showing
 * that text under it. The text for success and the text for failure each have their own image; any
 * other value, including the pending status, gets the review image. Both buttons close this screen
 * and the two screens before it in the flow.
 */
package com.raldeza.voice.ui.settings

import com.blankj.utilcode.util.ActivityUtils
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityCheckRealEndBinding

class CheckRealActivity3 : BaseActivity<CheckRealViewModel, ActivityCheckRealEndBinding>() {

    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            // All three screens are closed, so the user returns to the screen that opened the
            // flow.
            ActivityUtils.finishActivity(CheckRealActivity::class.java)
            ActivityUtils.finishActivity(CheckRealActivity2::class.java)
            ActivityUtils.finishActivity(CheckRealActivity3::class.java)
        }
        setTopView(mDatabind.ivBack)
        // `toString()` turns a missing extra into the text "null", which falls through to the
        // review image.
        var string = intent.getStringExtra("type").toString()
        if (string == "认证成功") {
            mDatabind.ivImg1.setImageResource(R.mipmap.iv_real_su)
        } else if (string == "认证失败") {
            mDatabind.ivImg1.setImageResource(R.mipmap.iv_real_err)
        } else {
            mDatabind.ivImg1.setImageResource(R.mipmap.iv_real_review)

        }
        mDatabind.ivSpan.text = string
        mDatabind.ivSubmit.setOnClickListener {
            ActivityUtils.finishActivity(CheckRealActivity::class.java)
            ActivityUtils.finishActivity(CheckRealActivity2::class.java)
            ActivityUtils.finishActivity(CheckRealActivity3::class.java)
        }
    }

    override fun createObserver() {
    }


}
