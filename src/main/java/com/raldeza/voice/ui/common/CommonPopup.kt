/*
 * Shows a centered dialog with a message, a confirm button that runs the onConfirm callback and
 * then dismisses, and a cancel button that only dismisses. showTip builds the dialog on the
 * current top activity and displays it through simpleShow. The binding is resolved from the
 * inflated layout, and onCreate then fills it in through initView.
 */
package com.raldeza.voice.ui.common

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupCommonBinding
import com.raldeza.voice.util.simpleShow

/**
 * 通用弹窗
 */
class CommonPopup(
    context: Context,
    val textContent: String,
    val onConfirm: () -> Unit
) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun showTip(content: String, onConfirm: () -> Unit = {}) {
            CommonPopup(ActivityUtils.getTopActivity(), content, onConfirm).simpleShow(
                true, true, false,
            )
        }
    }

    /**
     * Lazy, so binding waits until onCreate, after the popup_common layout is inflated; the !!
     * throws if that view has no data-binding root.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<PopupCommonBinding>(getPopupImplView())!! }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        mDataBinding.run {
            tvTitle.text = textContent
            tvConfirm.setOnClickListener {
                onConfirm.invoke()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_common

}
