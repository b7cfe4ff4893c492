/*
 * Attached popup with actions for one friends-list row: open the profile, block, unfollow, report
 * or close. It shares the activity's StarUserViewModel, so block and unfollow results reach the
 * activity's userFlowResult observer, which reloads the list.
 */
package com.raldeza.voice.ui.user

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldeza.voice.R
import com.raldeza.voice.data.FlowItem
import com.raldeza.voice.databinding.PopupStarUserBinding
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity

class StarUserPopUp(
    context: Context,
    val starUserViewModel: StarUserViewModel,
    val userBean: FlowItem
) : AttachPopupView(context) {

    val mDataBinding: PopupStarUserBinding by lazy {
        // The non-null assertion throws if popupImplView has no data-binding layout.
        DataBindingUtil.bind<PopupStarUserBinding>(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }


    private fun initView() {
        mDataBinding.tv1.setOnClickListener {
            UserInfoActivity.inTo(context, userBean.user_id)
        }
        mDataBinding.tv2.setOnClickListener {
            // Blocking sends 30 and unfollowing sends 20, each only after confirmation. The popup
            // closes as soon as the request is sent, not when it completes.
            CommonPopup.showTip("将此用户拉黑？") {
                starUserViewModel.userFLow(userBean.user_id, 30)
                dismiss()
            }
        }
        mDataBinding.tv3.setOnClickListener {
            CommonPopup.showTip("是否取消关注此用户？") {
                starUserViewModel.userFLow(userBean.user_id, 20)
                dismiss()
            }
        }
        mDataBinding.tv4.setOnClickListener {
            RoomJubaoListActivity.inTo(context, userBean.user_id)
        }
        mDataBinding.tv5.setOnClickListener {
            dismiss()
        }
    }

    private fun onCreateObserver() {

    }


    override fun getImplLayoutId(): Int = R.layout.popup_star_user
}
