/*
 * Runs the two network calls behind the mute popup and exposes each raw ApiResponse through
 * LiveData. Both calls use requestNoCheck and post the response from its success callback, so
 * observers must check isSucces themselves.
 */
package com.raldeza.voice.ui.room.list.black

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomAddMuteUserViewModel : BaseViewModel() {

    val muteUserResult = MutableLiveData<ApiResponse<Any>>()
    /**
     * Mutes userid in the room given by App.roomID for keep_time_min minutes, for example 180 for
     * the second option.
     */
    fun muteUser(userid: String, keep_time_min: Int) {
        requestNoCheck(
            block = {
                apiService.muteUser(bodyOf(
                    "room_id" to App.roomID,
                    "user_id" to userid,
                    "is_ban_chat" to 2,
                    "keep_time_min" to keep_time_min
                ))
            },
            success = {
                muteUserResult.value = it
            }
        )
    }


    val userBaseInfoByDisplayID = MutableLiveData<ApiResponse<UserBaseInfoBean>>()
    fun getUserBaseInfoByDisplayID(display_id: Int) {
        requestNoCheck(
            block = {
                apiService.getUserBaseInfoByDisplayID(display_id)
            },
            success = {
                userBaseInfoByDisplayID.value = it
            }
        )
    }

}
