/*
 * Shows a bottom popup from popup_record_voice that closes itself when an upload_audio_result
 * event arrives, once onCreate has registered the listener.
 */
package com.raldeza.voice.ui.square

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.drake.channel.receiveEvent
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupRecordVoiceBinding

class RecordVoicePopup(context: Context, mViewModel: DongtaiViewModel) :
    BottomPopupView(context) {
    /**
     * Binds lazily to the inflated popupImplView, so the first read must come after the popup
     * content exists.
     */
    val mDataBinding: PopupRecordVoiceBinding? by lazy { DataBindingUtil.bind<PopupRecordVoiceBinding>(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_record_voice

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
    }

    // Close the popup once the audio upload result is broadcast
    private fun onCreateObserver() {
        // The String payload is ignored, so any event under this tag dismisses the popup.
        receiveEvent<String>("upload_audio_result") {
            dismiss()
        }
    }
}
