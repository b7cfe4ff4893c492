/*
 * Wraps one shared Tencent TRTC engine as an app-wide singleton that controls the room's voice
 * audio: joining and leaving rooms, switching role with the mic, muting speakers and mic, and
 * background-music playback. Mute states are persisted in MMKV and re-applied by the init block.
 * Music calls go through the engine's audio effect manager. Playback changes are reported to the
 * UI through channel events and tags and through the `playing` flags in `adapterData`. When a
 * track completes, the completion observer picks the next song by `playOrder` and asks
 * `musicListViewModel` to load its info.
 */
package com.raldeza.voice.rtc

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.raldeza.voice.data.BGMInfoBean
import com.raldeza.voice.data.BGMListBean
import com.raldeza.voice.ui.appfloat.AppFloatManager
import com.raldeza.voice.ui.music.RoomMusicListViewModel
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.util.userId
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.mmkv.MMKV
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import kotlin.LazyThreadSafetyMode

class TRTCManager {
    companion object {
        const val historyConfig = true
        /**
         * Synchronized lazy singleton; every caller shares this instance and the one engine below.
         */
        val INSTANCE: TRTCManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TRTCManager()
        }
    }


    /**
     * The engine is created on first use, and the listener is attached only once, at that moment.
     */
    private val tRTC: TRTCCloud by lazy {
        TRTCCloud.sharedInstance(Utils.getApp()).apply {
            addListener(TRTCListener())
        }
    }
    /**
     * Holds the publish flag of the last started track, so a single-loop restart in `onComplete`
     * keeps the same setting.
     */
    var trtcPublish = false
        set(value) {
            LogUtils.d("公放模式$value")
            field = value
        }

    /*****************具体操作*****************************/
    var isMuteVoice = MMKV.defaultMMKV().decodeBool("isMuteVoice", false)//是否静音,会记住手机上次配置
        get() {
            // Every read of `isMuteVoice` pushes the stored value to the engine again, so reading
            // it also applies it.
            tRTC.muteAllRemoteAudio(field)
            return field
        }
    var isMuteMic = MMKV.defaultMMKV().decodeBool("isMuteMic", false)//是否闭麦,会记住手机上次配置
        get() {
            // Reading `isMuteMic` stops or starts local capture to match the stored value.
            if (field) tRTC.stopLocalAudio() else tRTC.startLocalAudio(3)
            return field
        }
    var musicModel: BGMInfoBean? = null//当前播放的音乐
    var playing = false//音乐是否在播放
    var isUpMic = false//是否上麦
    var nowRoomID = ""//当前用户所在的房间ID,没有则为""
    var micVolume = 100 //麦克风音量
        set(value) {
            field = value
            // The setter forwards the new level straight to the engine's capture volume.
            tRTC.setAudioCaptureVolume(value)
        }
    var voiceVolume = 100//播放音量
        set(value) {
            field = value
            tRTC.setAudioPlayoutVolume(value)
        }
    var musicVolume = 60//音乐音量
        set(value) {
            LogUtils.d("音量设置为${value}")
            // The volume applies to the current track's id, or to id 0 when no track is loaded;
            // playout and publish volume are always set to the same value.
            tRTC.audioEffectManager.setMusicPlayoutVolume(musicModel?.id ?: 0, value)//播放音量
            tRTC.audioEffectManager.setMusicPublishVolume(musicModel?.id ?: 0, value)//上麦音量

            //通知界面更新音量显示
            sendEvent(value, "room_music_volume_updateview_event")
            field = value
        }
    var playOrder = 2//播放顺序，1：随机播放；2：顺序播放；3：单曲循环
        set(value) {
            sendEvent(value, "music_playOrder_event")
            field = value
        }
    val musicListViewModel by lazy {
        RoomMusicListViewModel()
    }
    /**
     * Copy of the list result taken on first access; later results from `roomBMGListResult` don't
     * replace it, though row `playing` flags are edited in place.
     */
    val adapterData: MutableList<BGMListBean> by lazy {
        musicListViewModel.roomBMGListResult.value?.data?.toMutableList() ?: mutableListOf()
    }


    init {
        // Passes the persisted values explicitly, so nothing is toggled; this applies them to the
        // engine and writes them back to MMKV.
        if (historyConfig) {
            muteAudio(isMuteVoice)
            muteMic(isMuteMic)
        }
    }

    /* 具体操作*/
    fun muteAudio(isMute: Boolean? = null, updateView: ((Boolean) -> Unit) = {}) {
        // A null argument toggles the state. For example, calling `muteAudio()` while
        // `isMuteVoice` is false mutes all remote audio and stores true.
        isMuteVoice = isMute ?: !isMuteVoice
        tRTC.muteAllRemoteAudio(isMuteVoice)
        updateView.invoke(isMuteVoice)
        MMKV.defaultMMKV().encode("isMuteVoice", isMuteVoice)
    }

    fun muteMic(isMute: Boolean? = null, updateView: ((Boolean) -> Unit) = {}, onError: () -> Unit = {}) {
        // The requested state can be overridden. If the current user's seat has `room_mic_ban ==
        // 2`, the mic is forced muted and `onError` runs once per matching seat.
        isMuteMic = isMute ?: !isMuteMic
        RoomActivity.micsBean?.mic?.forEach {
            if (it.mic_user_info.user_id == userId && it.room_mic_ban == 2) {
                ToastUtils.showShort("你所在的麦位已经被禁麦")
                isMuteMic = true
                onError.invoke()
            }
        }
        // Applied after the ban check so the engine follows the final value, not the requested
        // one.
        if (isMuteMic) tRTC.stopLocalAudio() else tRTC.startLocalAudio(3)
        updateView.invoke(isMuteMic)
        sendEvent(isMuteMic, "isMuteMic_room_event")
        MMKV.defaultMMKV().encode("isMuteMic", isMuteMic)
    }

    fun upMic(upMic: Boolean? = null, updateView: ((Boolean) -> Unit) = {}) {
        // Null toggles the on-mic state, as in `muteAudio`.
        isUpMic = upMic ?: !isUpMic
        if (isUpMic) {
            tRTC.switchRole(20)
        } else {
            tRTC.switchRole(21)
        }
        // Leaving the mic also stops any loaded track.
        if (!isUpMic)
            musicModel?.let {
                rtc_stopMusic(it)
            }
        updateView.invoke(isUpMic)
    }

    fun joinRoom(mUserId: String, mRoomId: String, mUserSig: String) {
        // 启用音量大小提示
        // 设置 enableVadDetection = true 为开启人声检测
        // 设置 enableSpectrumCalculation = true 为开启人声频谱
        tRTC.enableAudioVolumeEvaluation(true, TRTCCloudDef.TRTCAudioVolumeEvaluateParams().apply {
            enableSpectrumCalculation = true
            enableVadDetection = true
        })
        // The room id is recorded before entering the room. `toInt()` throws for a non-numeric id,
        // and in that case `enterRoom` is never reached.
        nowRoomID = mRoomId
        tRTC.enterRoom(TRTCCloudDef.TRTCParams().apply {
            sdkAppId = 0 // TRTC SDKAppID
            userId = mUserId
            roomId = mRoomId.toInt()
            role = TRTCCloudDef.TRTCRoleAudience
            userSig = mUserSig
        }, 3)
    }

    fun exitRoom() {
        nowRoomID = ""
        tRTC.exitRoom()
    }

    /**
     * TRTC背景音乐操作
     */
    fun rct_startMusic(musicModel: BGMInfoBean, loopCount: Int = 0, startTimeMS: Long, publish: Boolean) {
        // Only one track plays at a time: the previous one is stopped before the new one is
        // stored.
        this.musicModel?.let {
            rtc_stopMusic(it)
        }
        this.musicModel = musicModel
        trtcPublish = publish
        val param = TXAudioEffectManager.AudioMusicParam(musicModel.id, musicModel.playUrl)
        param.endTimeMS = 0//结束时间
        param.loopCount = loopCount//循环次数,0为播放一次
        param.publish = publish//是否发送在线上
        param.startTimeMS = startTimeMS//开始时间点，单位毫秒
        tRTC.audioEffectManager.startPlayMusic(param)
        playing = true
        sendTag("room_bgm_onstart_event")
        // The observer is registered for this track id, and its callbacks capture this call's
        // `musicModel`.
        tRTC.audioEffectManager.setMusicObserver(musicModel.id, object : TXAudioEffectManager.TXMusicPlayObserver {
            override fun onStart(id: Int, errCode: Int) {
                playing = true
                sendTag("room_bgm_onstart_event")
                adapterData.forEach {
                    it.playing = musicModel.id == it.songId
                }
                sendTag("room_bgm_onstart_update_list_event")
            }

            override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {
                // Reports progress as a fraction. For example, 30000 ms into a 120000 ms track
                // sends 0.25.
                sendEvent(curPtsMS.toDouble() / durationMS.toDouble(), "room_bgm_progress_event")
            }

            override fun onComplete(id: Int, errCode: Int) {
                sendTag("room_bgm_onpause_event")
                playing = false
                // Single loop: the current track restarts from 0 with the same publish flag, and
                // the `return` leaves `onComplete`, so `nextMusic` is skipped.
                if (playOrder == 3) {//单曲播放
                    this@TRTCManager.musicModel?.let {
                        rct_startMusic(it, 0, 0, trtcPublish)
                        return
                    }
                    musicListViewModel.roomBMGListResult.value?.takeIf { it.isSucces }?.let {//播放第一首
                        musicListViewModel.getBGMInfo(it.data[0].songId)
                    }
                }
                // For orders 1 and 2, completion hands off to `nextMusic`.
                nextMusic()
            }
        })
    }

    fun rtc_setMusicPosinMS(musicModel: BGMInfoBean, pts: Int) {
        tRTC.audioEffectManager.seekMusicToPosInMS(musicModel.id, pts)
    }

    fun rtc_getCurrentMs(musicModel: BGMInfoBean): Long {
        return tRTC.audioEffectManager.getMusicCurrentPosInMS(musicModel.id)
    }

    /**
     * Duration is looked up by URL, not by track id like the other queries.
     */
    fun rtc_getMusicDuration(musicModel: BGMInfoBean): Long {
        return tRTC.audioEffectManager.getMusicDurationInMS(musicModel.playUrl)
    }

    fun rtc_resumeMusic(musicModel: BGMInfoBean) {
        tRTC.audioEffectManager.resumePlayMusic(musicModel.id)
        playing = true
        sendTag("room_bgm_onstart_event")
        adapterData.forEach {
            it.playing = musicModel.id == it.songId
        }
        sendTag("room_bgm_onstart_update_list_event")
        // The music float is only shown when the room screen is on top.
        if (ActivityUtils.getTopActivity() is RoomActivity) {
            AppFloatManager.INSTANCE.showMusicFloat(ActivityUtils.getTopActivity() as RoomActivity)
        }
        sendEvent(musicModel.name, "music_float_name_event")
        sendEvent(musicModel.album.blurPicUrl, "music_float_head_event")

    }

    fun rtc_pauseMusic(musicModel: BGMInfoBean) {
        tRTC.audioEffectManager.pausePlayMusic(musicModel.id)
        playing = false
        sendTag("room_bgm_onpause_event")
        // Pausing clears every row's flag, not just the current one.
        adapterData.forEach {
            it.playing = false
        }
        sendTag("room_bgm_onstart_update_list_event")
    }

    fun rtc_setMusicVolume(volume: Int) {
        musicVolume = volume
    }

    fun rtc_stopMusic(musicModel: BGMInfoBean) {
        tRTC.audioEffectManager.stopPlayMusic(musicModel.id)
        playing = false
        sendTag("room_bgm_onpause_event")
    }

    fun randomMusic() {
        // Picks one random song from a successful list result; the chosen song starts once
        // `getBGMInfo` delivers its info.
        musicListViewModel.roomBMGListResult.value?.takeIf { it.isSucces }?.let { result ->
            result.data.shuffled().take(1).forEach {
                musicListViewModel.getBGMInfo(it.songId)
            }
        }
    }

    fun nextMusic() {
        if (playOrder == 1) {
            randomMusic()
            return
        }

        adapterData.forEachIndexed { index, data ->
            if (musicModel != null && data.songId == musicModel!!.id) {
                // Wraps to the start. With 3 songs and the current one at index 2, the next song
                // is index 0. If the current track isn't in `adapterData`, nothing is loaded.
                val nextIndex = if (index + 1 >= adapterData.size) 0 else index + 1
                musicListViewModel.getBGMInfo(adapterData[nextIndex].songId)
                return
            }
        }

    }

    fun backMusic() {
        adapterData.forEachIndexed { index, data ->
            if (musicModel != null && data.songId == musicModel!!.id) {
                var forIndex = 0
                // Wraps backwards. At index 0 in a 3-song list, the previous song is index 2.
                if (index - 1 < 0) {
                    forIndex = adapterData.size - 1
                } else {
                    forIndex = index - 1
                }
                musicListViewModel.getBGMInfo(adapterData[forIndex].songId)
                return
            }
        }

    }
}
