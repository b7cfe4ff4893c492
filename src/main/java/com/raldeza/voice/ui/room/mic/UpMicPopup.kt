/*
 * Lets the user pick one of two mic-apply modes for the current room and saves the choice through
 * UpMicViewModel. The two rows act as a radio pair by toggling the selected state of their icons.
 * The saved value is read back from those icons.
 */
package com.raldeza.voice.ui.room.mic

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupUpMicBinding

class UpMicPopup(context: Context) : BottomPopupView(context) {

    val mViewModel: UpMicViewModel by lazy { UpMicViewModel() }
    val mDataBinding: PopupUpMicBinding by lazy { DataBindingUtil.bind(popupImplView)!! }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        // This call must come after initView, because performClick only selects an icon once the
        // listeners are set.
        initData()
    }

    private fun initData() {
        // With no room data loaded, neither icon is selected, and saving then sends 2.
        App.viewModel.roomDataForNow.value?.let {
            if (it.data.is_mic_apply == 1) {
                mDataBinding.clMode1.performClick()
            } else {
                mDataBinding.clMode2.performClick()
            }
        }
    }

    private fun initView() {
        mDataBinding.clMode1.apply {
            setOnClickListener {
                mDataBinding.ivM1.isSelected = true
                mDataBinding.ivM2.isSelected = false
            }
        }
        mDataBinding.clMode2.apply {
            setOnClickListener {
                mDataBinding.ivM2.isSelected = true
                mDataBinding.ivM1.isSelected = false
            }
        }
        mDataBinding.tvSave.setOnClickListener {
            // The sheet closes right after the request starts, without waiting for the response.
            mViewModel.roomMicApplyState(if (mDataBinding.ivM1.isSelected) 1 else 2)
            dismiss()
        }
    }

    private fun onCreateObserver() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_up_mic
    }
}
