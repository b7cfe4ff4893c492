/*
 * Bottom sheet that takes one welcome text. The submit button is enabled only while the input is
 * non-empty, and tapping it passes the text to onFinish, then dismisses the sheet.
 */
package com.raldeza.voice.ui.room.welcome

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupWelcomeEditorBinding

class WelcomeEditorPopup(context: Context,val onFinish: (String)->Unit) : BottomPopupView(context) {
    /**
     * Binds popupImplView on first use; the !! throws if that view has no data-binding layout.
     */
    val mDataBinding by lazy {
        DataBindingUtil.bind<PopupWelcomeEditorBinding>(
            popupImplView
        )!!
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mDataBinding.tvSubmit.isEnabled = s!!.length > 0
            }

        })
        // setText fires the watcher's afterTextChanged, so the empty input leaves submit disabled
        // from the start.
        mDataBinding.etInput.setText("")
        mDataBinding.tvSubmit.setOnClickListener { 
            // onFinish runs before dismiss, with the input's text at tap time.
            onFinish(mDataBinding.etInput.text.toString())
            dismiss()
        }
    }

    private fun onCreateObserver() {

    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_welcome_editor
    }
}
