/*
 * Fetches background-music search pages and single-track details from the API and passes the
 * results to the shared TRTC manager and to other screens. getBGMList posts each response to
 * roomBMGListResult. On a non-empty success it also appends the tracks to the manager's adapter
 * list and broadcasts a tag. getBGMInfo posts its response too. On success it starts playback
 * through the manager, shows the music float when the room screen is on top, and sends the track
 * name and cover URL as events.
 */
package com.raldeza.voice.ui.music

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.raldeza.voice.data.BGMInfoBean
import com.raldeza.voice.data.BGMListBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.appfloat.AppFloatManager
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomMusicListViewModel : BaseViewModel() {
    val roomBMGListResult = MutableLiveData<ApiResponse<List<BGMListBean>>>()

    /**
     * Holds the next page to request; it is never reset here, so every call moves further down the
     * results.
     */
    var page = 1
    fun getBGMList() {
        requestNoCheck({
            apiService.getBGMList(
                bodyOf(
                    "type" to "search",
                    "search" to "热门",
                    "page" to page++,
                    "limit" to 30
                )
            )
        }, {
            roomBMGListResult.value = it
            // An empty page leaves the adapter list unchanged and sends no tag, although observers
            // still get the response.
            if (it.isSucces && it.data.isNotEmpty()) {
                TRTCManager.INSTANCE.adapterData.addAll(it.data)
                sendTag("roomBMGListResult_event")
            }
        })
    }

    val roomBGMInfoResult = MutableLiveData<ApiResponse<BGMInfoBean>>()
    fun getBGMInfo(id: Int) {
        requestNoCheck({
            apiService.getBGMInfo(bodyOf("ids" to intArrayOf(id)))
        }, {
            roomBGMInfoResult.value = it
            // Observers have already received a failed response; playback, the float and the
            // events are skipped.
            if (!it.isSucces) return@requestNoCheck

            TRTCManager.INSTANCE.rct_startMusic(
                it.data,0,0L,TRTCManager.INSTANCE.trtcPublish
            )
            // The float is attached only when the topmost activity is the room screen; otherwise
            // playback still starts.
            if (ActivityUtils.getTopActivity() is RoomActivity) {
                AppFloatManager.INSTANCE.showMusicFloat(ActivityUtils.getTopActivity() as RoomActivity)
            }
            sendEvent(it.data.name, "music_float_name_event")
            sendEvent(it.data.album.blurPicUrl, "music_float_head_event")

        })
    }
}
