/*
 * A screen with only a back button, which finishes the activity and is passed to setTopView;
 * createObserver registers nothing.
 */
package com.raldeza.voice.ui.club

import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityClubUserManagerBinding

class ClubUserManagerActivity : BaseActivity<ClubUserManagerViewModel, ActivityClubUserManagerBinding>() {
    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(mDatabind.ivBack)
    }

    override fun createObserver() {

    }

}
