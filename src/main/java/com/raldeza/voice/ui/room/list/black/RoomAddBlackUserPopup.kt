/*
 * Adds a user to the current room's blacklist from a bottom popup, keyed by display ID. Search
 * asks the view model to look up the ID, and the observer shows the name it finds. Submit
 * blacklists the user_id from the latest lookup. A successful blacklist shows a toast, calls
 * onSetSuccess and dismisses the popup.
 */
package com.raldeza.voice.ui.room.list.black

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupAddMuteUserBinding

class RoomAddBlackUserPopup(context: Context, val onSetSuccess: () -> Unit) : BottomPopupView(context) {

    val mViewModel: RoomAddBlackUserViewModel by lazy { RoomAddBlackUserViewModel() }

    val mDataBinding: PopupAddMuteUserBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupAddMuteUserBinding
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_add_mute_user

    private fun initView() {
        // The layout is shared with the mute popup; hide the parts not needed for blacklisting
        mDataBinding.apply {
            ivBack.setOnClickListener { dismiss() }
            rg.visibility = View.GONE
            tv.visibility = View.GONE
            tvTitle.text = "添加拉黑人员"
            tvTip.text = "请输入ID拉黑人员"
            tvSubmit.text = "添加黑名单"
        }
        mDataBinding.tvSearch.setOnClickListener {
            val idStr = mDataBinding.etInput.text.toString()
            if (idStr.isNotEmpty()) {
                // Non-numeric or out-of-range input such as "12a" yields null and gets the same
                // prompt as empty input.
                val id = idStr.toIntOrNull()
                if (id != null) mViewModel.getUserBaseInfoByDisplayID(id)
                else ToastUtils.showShort("请输入用户ID")
            } else {
                ToastUtils.showShort("请输入用户ID")
            }
        }
        mDataBinding.tvSubmit.setOnClickListener {
            // Uses the most recent lookup response; if there is none yet, or it carried no data,
            // the user is asked to search first.
            val userId = mViewModel.userBaseInfoByDisplayID.value?.data?.user_id
            if (userId != null) mViewModel.blackUser(userId)
            else {
                ToastUtils.showShort("请先查找用户")
            }
        }
    }

    private fun onCreateObserver() {
        mViewModel.userBaseInfoByDisplayID.observe(this) {
            if (it.isSucces()) {
                mDataBinding.tvUser.text = it.data.name
            }
        }
        // Only a successful response closes the popup; a failed blacklist response is ignored here
        // and the popup stays open.
        mViewModel.blackUserResult.observe(this) {
            if (it.isSucces()) {
                ToastUtils.showShort("添加黑名单成功")
                onSetSuccess()
                dismiss()
            }
        }
    }
}
