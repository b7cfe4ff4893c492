/*
 * Runs the voice-room session for the app: joining, leaving and reconnecting to rooms through the
 * HTTP API, with each server response published in LiveData for observers. joinRoom checks audio
 * permission, then either brings RoomActivity forward for the room already joined, or leaves the
 * current IM group and RTC room before requesting the new one. roomDataForNow keeps the last join
 * response, and later joins and reconnects read it. All requests share one loading popup, opened
 * by showLoad and closed on failure, on error or by a timer.
 */
package com.raldeza.voice.app

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldeza.voice.data.RoomInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.util.PermissionUtils
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class AppViewModel : BaseViewModel() {
    /**
     * Last join response; joinRoom treats code 1 as being inside room data.room_id.
     */
    val roomDataForNow = MutableLiveData<ApiResponse<RoomInfoBean>>()
    /**
     * Returns the same LiveData under the JVM name roomDataForNowOf, which avoids a clash with the
     * property's own generated getRoomDataForNow getter.
     */
    @JvmName("roomDataForNowOf") fun getRoomDataForNow() = roomDataForNow
    val exitRoomResult = MutableLiveData<ApiResponse<Any>>()
    val initedSDK = MutableLiveData<Boolean>()
    val shumeiInited = MutableLiveData<Boolean>()
    val reConnectRoomResult = MutableLiveData<ApiResponse<Any>>()
    val gameShowValue = MutableLiveData<ApiResponse<Long>>()

    /**
     * Non-null only while a popup is showing, so overlapping requests reuse one popup and start no
     * second timer.
     */
    var loadingPopup : BasePopupView? = null
    var lastRoomId = 0

    fun showLoad(){
        if(loadingPopup != null) return
        loadingPopup = XPopup.Builder(ActivityUtils.getTopActivity()).hasShadowBg(false).asLoading().show()
        // The loading popup closes itself after three seconds at the latest.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoad()
        },3000)
    }

    fun dismissLoad(){
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun joinRoom(room_id : Int, room_password: String? = null){
        // Recorded before the permission check and request, whatever their outcome.
        lastRoomId = room_id
        fetchGameShowValue()
        PermissionUtils.audio(ActivityUtils.getTopActivity()) {
            val room = roomDataForNow.value
            // A null or failed stored response means no room is held, so the else branch joins
            // directly without leaving anything.
            if (room != null && room.code == 1) {
                if (room.data.room_id == room_id) {
                    // The same room is only brought forward. CLEAR_TOP with SINGLE_TOP reuses an
                    // existing RoomActivity instead of stacking a new one.
                    if (ActivityUtils.getTopActivity() !is RoomActivity) {
                        val topActivity = ActivityUtils.getTopActivity()
                        topActivity.startActivity(
                                Intent(
                                        topActivity,
                                        RoomActivity::class.java
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }
                        )
                        dismissLoad()
                    }
                } else {
                    // Leave the current room's group before joining the new room.
                    TIMManager.INSTANCE.exitGroup(room.data.chat_id) {
                        // The RTC room is left only after the IM group exit reports back, and only
                        // then is the new join sent.
                        TRTCManager.INSTANCE.exitRoom()
                        showLoad()
                        requestNoCheck({
                            apiService.joinRoom(
                                    bodyOf(
                                            "room_id" to room_id,
                                            "room_password" to room_password
                                    )
                            )
                        }, {
                            // A failed response is stored too, so the next joinRoom takes the
                            // direct-join branch. On success the popup stays open until the timer
                            // or another dismissLoad.
                            roomDataForNow.value = it
                            if (!it.isSucces()) {
                                dismissLoad()
                            }
                        }, {
                            dismissLoad()
                        })
                    }
                }
            } else {
                showLoad()
                requestNoCheck({
                    apiService.joinRoom(
                            bodyOf(
                                    "room_id" to room_id,
                                    "room_password" to room_password
                            )
                    )
                }, {
                    roomDataForNow.value = it
                    if (!it.isSucces()) {
                        dismissLoad()
                    }
                }, {
                    dismissLoad()
                })
            }
        }
    }
    fun exitRoom(){
        showLoad()
        // Stops any playing music before the server is told the user left.
        TRTCManager.INSTANCE.musicModel?.let {
            TRTCManager.INSTANCE.rtc_stopMusic(it)
        }
        requestNoCheck({
            apiService.exitRoom()
        },{
            exitRoomResult.value = it
            if(!it.isSucces()){
                dismissLoad()
            }
        },{
            dismissLoad()
        })
    }

    fun reConnectRoom(){
        // Sends nothing when no join response is stored, even a failed one still supplies its room
        // id.
        roomDataForNow.value?.let { room ->
            requestNoCheck({
                apiService.reConnectRoom(bodyOf("room_id" to room.data.room_id))
            },{
                reConnectRoomResult.value = it
            })
        }
    }

    fun fetchGameShowValue(){
        requestNoCheck({
            apiService.getAppConfigString("show_game_push")
        },{
            // Keeps code and msg and turns the config string into a Long. For example, "5" becomes
            // 5, empty data becomes -1, and "abc" throws NumberFormatException, which is caught
            // and also gives -1.
            gameShowValue.value = ApiResponse<Long>(it.code,it.msg,try {
                if(it.data.length > 0){
                    it.data.toLong()
                }else{
                    -1L
                }
            }catch (e : Exception){
                e.printStackTrace()
                -1L
            })
        })
    }
}
