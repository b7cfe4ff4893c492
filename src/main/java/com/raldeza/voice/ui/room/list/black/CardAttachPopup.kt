/*
 * Attaches a popup to an anchor view and offers two moderation actions on the given user: kicking
 * them out of the room and blacklisting them. Each action first shows a confirmation tip through
 * CommonPopup.showTip. It then calls the matching RoomViewModel method with the user's user_id,
 * runs the caller's onClick callback and closes itself.
 */
package com.raldeza.voice.ui.room.list.black

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.AttachPopupView
import com.raldeza.voice.R
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.PopupCardAttachBinding
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.ui.room.RoomViewModel

class CardAttachPopup(
    context: Context,
    val roomViewModel: RoomViewModel,
    val userBean: UserBean,
    val onClick: () -> Unit
) : AttachPopupView(context) {

    val mDataBinding: PopupCardAttachBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupCardAttachBinding
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_card_attach

    private fun initView() {
        mDataBinding.apply {
            // The lambda passed to showTip holds the whole action, so the request, the callback
            // and the dismiss happen only if showTip invokes it.
            tv1.setOnClickListener {
                CommonPopup.showTip("将此用户踢出房间？") {
                    roomViewModel.kickOutUser(userBean.info.user_id)
                    onClick()
                    dismiss()
                }
            }
            tv2.setOnClickListener {
                CommonPopup.showTip("将此用户拉黑？") {
                    roomViewModel.blackUser(userBean.info.user_id)
                    onClick()
                    dismiss()
                }
            }
        }
    }
    private fun onCreateObserver() {

    }
}
