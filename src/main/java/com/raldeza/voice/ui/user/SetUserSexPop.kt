/*
 * Bottom popup for picking one of two sex values, starting from initSex, and saving the pick.
 * Tapping an option highlights it, resets the other to white, and arms the submit button only when
 * the pick differs from initSex; otherwise submit is dimmed to 0.7 and does nothing. Submitting
 * posts the value through the popup's own ProfileViewModel. The observer, registered in onCreate
 * before the views are wired, shows a toast, sends the "ProfileActivity_SetUser" tag and dismisses
 * the popup.
 */
package com.raldeza.voice.ui.user

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendTag
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupSetUserSexBinding
import com.raldeza.voice.util.bodyOf

class SetUserSexPop(context: Context, val initSex: Int): BottomPopupView(context) {

    /**
     * Bound on first use, which is in onCreate; the !! throws if binding the popup view returns
     * null.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<PopupSetUserSexBinding>(popupImplView)!! }
    val mViewModel by lazy { ProfileViewModel() }
    /**
     * Holds the current pick that submit sends: tvNv sets 0, tvNan sets 1.
     */
    var sex = initSex

    override fun onCreate() {
        onCreateObserver()
        initView()
    }

    fun initView() {
        mDataBinding.apply {
            // Any initSex other than 0 highlights tvNan.
            if (initSex == 0) {
                tvNv.setSolidColor(0xffffa060.toInt())
                tvNv.setTextColor(Color.WHITE)
            } else {
                tvNan.setSolidColor(0xffffa060.toInt())
                tvNan.setTextColor(Color.WHITE)
            }
            tvNv.setOnClickListener {
                sex = 0
                tvNv.setSolidColor(0xffffa060.toInt())
                tvNv.setTextColor(Color.WHITE)
                tvNan.setSolidColor(Color.WHITE)
                tvNan.setTextColor(0xff222222.toInt())
                // Example: with initSex 1, tapping tvNv gives sex 0, which differs, so submit
                // becomes active; tapping tvNan again restores the dimmed no-op.
                if (sex != initSex) {
                    tvSubmit.apply {
                        alpha = 1f
                        setOnClickListener {
                            // The lambda reads sex when clicked, not when it was attached.
                            mViewModel.setUserBaseInfo(bodyOf("sex" to sex))
                        }
                    }
                } else {
                    tvSubmit.apply {
                        alpha = 0.7f
                        setOnClickListener {

                        }
                    }
                }
            }
            tvNan.setOnClickListener {
                sex = 1
                tvNan.setSolidColor(0xffffa060.toInt())
                tvNan.setTextColor(Color.WHITE)
                tvNv.setSolidColor(Color.WHITE)
                tvNv.setTextColor(0xff222222.toInt())
                if (sex != initSex) tvSubmit.apply {
                    alpha = 1f
                    setOnClickListener {
                        mViewModel.setUserBaseInfo(bodyOf("sex" to sex))
                    }
                }
                else tvSubmit.apply {
                    alpha = 0.7f
                    setOnClickListener {

                    }
                }
            }
        }
    }

    private fun onCreateObserver() {
        mViewModel.run {
            // Runs for every emitted result; the tag is broadcast through the Channel event bus so
            // its subscribers can react.
            setUsersResult.observe(this@SetUserSexPop) {
                ToastUtils.showShort("修改性别成功")
                sendTag("ProfileActivity_SetUser")
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_set_user_sex
    }
}
