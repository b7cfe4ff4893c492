/*
 * Shows a full-screen popup of room actions: closing it, opening the report list, going back, or
 * exiting the room. Taps are wired in initView when onCreate runs, and the binding resolves lazily
 * from popupImplView.
 */
package com.raldeza.voice.ui.room.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupRoomMoreOptionBinding
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity

class RoomMoreOptionPopup(
    context: Context,
    roomViewModel: RoomViewModel
) :
    FullScreenPopupView(context) {
    /**
     * The binding is created on first access, so it is only safe once popupImplView exists; the !!
     * throws if bind returns null.
     */
    val mDataBinding: PopupRoomMoreOptionBinding by lazy { DataBindingUtil.bind(popupImplView)!! }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.run {
            cl.setOnClickListener {
                dismiss()
            }
            tv1.setOnClickListener {
                // Dismissing first closes the popup before the report list activity opens on top.
                dismiss()
                context.startActivity(Intent(context, RoomJubaoListActivity::class.java))
            }
            tv2.setOnClickListener {
                (context as Activity).onBackPressed()
            }
            tv3.setOnClickListener {
                App.viewModel.exitRoom()
            }
        }
    }

    private fun onCreateObserver() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_more_option
    }
}
