/*
 * Handles TRTC room callbacks. A successful entry opens RoomActivity and clears room state, and
 * exit closes floats and room screens. Statistics and voice-volume reports are passed on as tagged
 * events.
 */
package com.raldeza.voice.rtc

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendEvent
import com.raldeza.voice.app.App
import com.raldeza.voice.ui.appfloat.AppFloatManager
import com.raldeza.voice.ui.room.RoomActivity
import com.tencent.mmkv.MMKV
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics

class TRTCListener : TRTCCloudListener() {
    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        LogUtils.d("加入RTC房间的结果：$result")
        // Only a positive result counts as success. Zero or negative skips every step, so the
        // loading indicator stays up.
        if (result > 0L) { //加入RTC房间成功
            TRTCManager.INSTANCE.playing = false
            // Removed on entry and on exit, so no value under this key outlives one room session.
            MMKV.defaultMMKV().remove("public_screen_mmkv")
            RoomActivity.inTo(ActivityUtils.getTopActivity())
            AppFloatManager.INSTANCE.cancelMusicFloat()
            RoomActivity.micsBean = null
            App.viewModel.dismissLoad()
        }
    }

    override fun onExitRoom(result: Int) {
        super.onExitRoom(result)
        LogUtils.d(result)
        TRTCManager.INSTANCE.playing = false
        MMKV.defaultMMKV().remove("public_screen_mmkv")
        AppFloatManager.INSTANCE.cancelRoomFloat()
        AppFloatManager.INSTANCE.cancelMusicFloat()
        // The room screen on top is finished directly; otherwise RoomActivity instances are
        // finished by class.
        if (ActivityUtils.getTopActivity() is RoomActivity) {
            ActivityUtils.getTopActivity().finish()
        } else {
            ActivityUtils.finishActivity(RoomActivity::class.java)
        }
        RoomActivity.micsBean = null
        App.viewModel.dismissLoad()
        // Changes the code only when room data is present.
        App.viewModel.roomDataForNow.value?.code = 0
    }


    override fun onRemoteUserEnterRoom(userId: String) {
        super.onRemoteUserEnterRoom(userId)
    }


    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
    }

    override fun onStatistics(statistics: TRTCStatistics?) {
        super.onStatistics(statistics)
        // Null statistics or RTT send nothing; otherwise the round-trip time is sent under the
        // speed-test tag.
        statistics?.rtt?.let {
            rtt -> sendEvent(rtt, "speed_test_rtc_event")
        }
    }

    override fun onUserVoiceVolume(
        userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
        totalVolume: Int
    ) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
        userVolumes?.let {
            sendEvent(it, "mic_voicing_event")
        }
    }
}
