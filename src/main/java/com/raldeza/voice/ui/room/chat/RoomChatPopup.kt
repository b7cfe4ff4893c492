/*
 * Bottom popup that inflates popup_room_chat and, on creation, adds a ChatFragment into its
 * ll_content container through the host activity's support fragment manager.
 */
package com.raldeza.voice.ui.room.chat

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.ui.chat.ChatFragment

class RoomChatPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_chat
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("创建Popup成功")
        // The cast throws ClassCastException if the hosting activity is not a FragmentActivity.
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        val fragment = fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, in which case the fragment can be missing after a restore.
        fragment.add(R.id.ll_content, ChatFragment(true)).commitAllowingStateLoss()
    }
}
