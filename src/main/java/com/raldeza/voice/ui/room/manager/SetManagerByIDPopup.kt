/*
 * A bottom popup for looking up an account by its numeric display ID and then granting that
 * account role 3 in the current room. Clicks call SetManagerByIDViewModel, and LiveData observers
 * react to the replies: a lookup shows the user's name, and a successful grant shows a toast,
 * calls onSetSuccess and dismisses the popup.
 */
package com.raldeza.voice.ui.room.manager

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupSetManagerBinding

class SetManagerByIDPopup(context: Context, val onSetSuccess: ()->Unit) : BottomPopupView(context) {

    val mViewModel : SetManagerByIDViewModel by lazy { SetManagerByIDViewModel() }

    override fun getImplLayoutId(): Int = R.layout.popup_set_manager

    /**
     * Binds lazily to popupImplView, so it must first be read from onCreate or later, after the
     * layout is inflated.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupSetManagerBinding }
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.ivBack.setOnClickListener { dismiss() }

        mDataBinding.tvSearch.setOnClickListener {
            // toIntOrNull gives null for empty, non-numeric or out-of-range text, so input such as
            // "12a" shows the prompt toast instead of searching.
            val id = mDataBinding.etInput.text.toString().toIntOrNull()
            if (id != null) {
                mViewModel.getUserBaseInfoByDisplayID(id)
            } else {
                ToastUtils.showShort("请输入用户ID")
            }
        }

        mDataBinding.tvSubmit.setOnClickListener {
            // Reads the last stored lookup reply rather than the input text, so Submit grants the
            // most recently found user; with no lookup yet the value is null and the else branch
            // runs.
            mViewModel.userBaseInfoByDisplayID.value?.data?.user_id.let {
                if (it != null) {
                    // role 3 grants manager rights
                    mViewModel.roleGrant(it, 3)
                }else {
                    ToastUtils.showShort("请先查找用户")
                }
            }
        }
    }

    private fun onCreateObserver(){
        // Replies that fail the isSucces check leave the shown name unchanged.
        mViewModel.userBaseInfoByDisplayID.observe(this){
            if (it.isSucces()) {
                mDataBinding.tvUser.text = it.data.name
            }
        }

        mViewModel.roleGrantResult.observe(this){
            if (it.isSucces()) {
                ToastUtils.showShort("设置管理员成功")
                onSetSuccess.invoke()
                dismiss()
            }
        }
    }

}
