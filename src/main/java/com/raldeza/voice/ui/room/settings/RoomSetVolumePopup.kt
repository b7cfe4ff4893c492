/*
 * Bottom popup for setting the voice volume and toggling mute, which reads and writes state held
 * on the shared TRTCManager.INSTANCE. onCreate calls the base class first, so the popup view
 * exists before the lazy binding is touched by initView.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupRoomSetVolumeBinding
import com.raldeza.voice.rtc.TRTCManager

class RoomSetVolumePopup(context: Context) : BottomPopupView(context) {

    /**
     * Resolved on first use, which has to come after the popup has inflated the layout from
     * getImplLayoutId.
     */
    val mDataBinding: PopupRoomSetVolumeBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_set_volume
    }

    private fun initData() {

    }

    private fun initView() {
        mDataBinding.sb.progress = TRTCManager.INSTANCE.voiceVolume
        mDataBinding.tvJy.text = if (TRTCManager.INSTANCE.isMuteVoice) "打开" else "静音"
        // The listener is attached after the stored volume is loaded into the bar, so that load is
        // not written back. Afterwards every progress change, whether from the user or not, is
        // copied into voiceVolume.
        mDataBinding.sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                TRTCManager.INSTANCE.voiceVolume = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        mDataBinding.tvJy.setOnClickListener {
            // The label is chosen from isMuteVoice before muteAudio runs, so it names the state
            // being switched to. For example, when unmuted, the text becomes "打开" and
            // muteAudio(true) is called.
            mDataBinding.tvJy.text = if (!TRTCManager.INSTANCE.isMuteVoice) "打开" else "静音"
            TRTCManager.INSTANCE.muteAudio(!TRTCManager.INSTANCE.isMuteVoice)
        }
    }


    private fun onCreateObserver() {

    }
}
