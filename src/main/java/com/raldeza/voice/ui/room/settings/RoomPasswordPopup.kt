/*
 * Shows a centred dialog with a code input that serves two flows. In join mode, confirm passes the
 * input as the password to App.viewModel.joinRoom for lastRoomId and closes immediately.
 * Otherwise, it sends the input as the current room's new password through RoomPasswordViewModel.
 * The dialog then closes only when the observed result reports success.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupRoomPasswordBinding

/**
 * description: 房间设置密码弹窗
 */
class RoomPasswordPopup(context: Context, val isJoin: Boolean = false) : CenterPopupView(context) {

    val mViewModel: RoomPasswordViewModel by lazy { RoomPasswordViewModel() }
    val mDataBinding: PopupRoomPasswordBinding by lazy { DataBindingUtil.bind<PopupRoomPasswordBinding>(popupImplView)!! }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_password
    }

    /**
     * The result observer is registered before the confirm button is wired, so no response can
     * arrive unobserved.
     */
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                submit()
            }
        }
    }

    private fun submit() {
        if (isJoin) {
            App.viewModel.joinRoom(App.viewModel.lastRoomId, mDataBinding.vcodeInput.text.toString())
            // Closes without waiting for any result from joinRoom.
            dismiss()
            return
        }
        // With no current room, nothing is sent and the dialog stays open.
        App.viewModel.roomDataForNow.value?.let {
            mViewModel.updateRoomPWD(it.data.room_id, mDataBinding.vcodeInput.text.toString())
        }

    }

    private fun onCreateObserver() {
        // Observed with the popup as lifecycle owner. A failed result leaves the dialog open so
        // the password can be retyped.
        mViewModel.updateRoomPWDResult.observe(this) {
            if (it.isSucces()) {
                dismiss()
            }
        }
    }

}
