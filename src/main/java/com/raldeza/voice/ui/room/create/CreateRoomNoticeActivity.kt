/*
 * Screen for the room notice: it only wires the back button to finish, hands it to setTopView and
 * observes nothing.
 */
package com.raldeza.voice.ui.room.create

import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityCreateRoomNoticeBinding

class CreateRoomNoticeActivity : BaseActivity<RoomCreateViewModel, ActivityCreateRoomNoticeBinding>() {


    override fun onCreate() {
        initView()
    }

    override fun createObserver() {
    }

    fun initView() {
        mDatabind!!.ivBack.setOnClickListener { v -> finish() }
        setTopView(mDatabind!!.ivBack)
    }
}
