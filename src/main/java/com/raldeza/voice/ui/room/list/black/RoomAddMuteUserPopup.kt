/*
 * Bottom popup for muting a room user. The user types a numeric display ID, a lookup fills in that
 * user's name, one of three duration buttons is chosen, and submit sends the mute. All network
 * work goes through the popup's own view model, and the popup observes that model's two LiveData
 * results. A lookup must have returned a user before submit can send anything. A successful mute
 * shows a toast, runs onSetSuccess and dismisses the popup.
 */
package com.raldeza.voice.ui.room.list.black

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupAddMuteUserBinding

class RoomAddMuteUserPopup(context: Context,
    val onSetSuccess: () -> Unit) :
    BottomPopupView(context) {

    val mViewModel by lazy {
        RoomAddMuteUserViewModel()
    }

    /**
     * Binds lazily to popupImplView, which exists only once the implementation layout is inflated,
     * so the first access must happen in onCreate or later.
     */
    val mDataBinding by lazy {
        DataBindingUtil.bind<PopupAddMuteUserBinding>(popupImplView)!!
    }

    override fun getImplLayoutId(): Int = R.layout.popup_add_mute_user

    /**
     * Chosen duration button, 0 to 2 for rb1 to rb3; it starts at 0, the 60-minute option, even if
     * no button is tapped.
     */
    var selectTimeIndex: Int = 0

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()

        initView()
    }

    private fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener {
                dismiss()
            }
            rb1.setOnClickListener {
                rb1.setTextColor(context.getColor(R.color.white))
                rb2.setTextColor(context.getColor(R.color.textColor1))
                rb3.setTextColor(context.getColor(R.color.textColor1))
                selectTimeIndex = 0
            }
            rb2.setOnClickListener {
                rb1.setTextColor(context.getColor(R.color.textColor1))
                rb2.setTextColor(context.getColor(R.color.white))
                rb3.setTextColor(context.getColor(R.color.textColor1))
                selectTimeIndex = 1
            }
            rb3.setOnClickListener {
                rb1.setTextColor(context.getColor(R.color.textColor1))
                rb2.setTextColor(context.getColor(R.color.textColor1))
                rb3.setTextColor(context.getColor(R.color.white))
                selectTimeIndex = 2
            }

            tvSearch.setOnClickListener {
                // Empty or non-numeric input gives null: "12a" shows the toast, while "0042"
                // searches for 42.
                val strID = mDataBinding.etInput.text.toString().toIntOrNull()
                if (strID != null) {
                    mViewModel.getUserBaseInfoByDisplayID(strID)
                } else {
                    ToastUtils.showShort("请输入用户ID")
                }
            }

            tvSubmit.setOnClickListener {
                // Takes user_id from the most recent lookup response; before any lookup the chain
                // is null and the toast runs instead.
                mViewModel.userBaseInfoByDisplayID.value?.data?.user_id?.let {

                    // mute duration in minutes for the selected option
                    val keep_time_min =  when (selectTimeIndex) {
                        0 -> {
                            60
                        }
                        1 -> {
                            180
                        }
                        2 -> {
                            24 * 60
                        }
                        else -> {
                            0
                        }
                    }

                    mViewModel.muteUser(it, keep_time_min)
                } ?: ToastUtils.showShort("请先查找用户")
            }

        }
    }

    private fun onCreateObserver() {
        mViewModel.apply {

            userBaseInfoByDisplayID.observe(this@RoomAddMuteUserPopup) {
                // Non-success responses are left unhandled here, because the view model posts
                // every response unchecked.
                if (it.isSucces) {
                    mDataBinding.tvUser.text = it.data.name
                }
            }

            muteUserResult.observe(this@RoomAddMuteUserPopup) {
                // Only a successful mute triggers the callback and closes the popup; a failed one
                // leaves it open.
                if (it.isSucces) {
                    ToastUtils.showShort("设置禁言成功")
                    onSetSuccess()
                    dismiss()
                }
            }
        }
    }
}
