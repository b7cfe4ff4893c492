/*
 * Holds the two network calls behind the add-blacklist popup, each publishing its raw ApiResponse
 * to a LiveData for the popup to observe.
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

class RoomAddBlackUserViewModel : BaseViewModel() {

    val blackUserResult = MutableLiveData<ApiResponse<Any>>()
    fun blackUser(user_id: String) {
        // The request body pairs the current App.roomID with the given user_id, so the target room
        // is whatever App.roomID holds when the request is built.
        requestNoCheck({
            val pairs = arrayOf(
                "room_id" to App.roomID,
                "user_id" to user_id
            )
            apiService.blackUser(bodyOf(*pairs))
        }, {
            blackUserResult.value = it
        })
    }

    val userBaseInfoByDisplayID = MutableLiveData<ApiResponse<UserBaseInfoBean>>()
    fun getUserBaseInfoByDisplayID(display_id: Int) {
        requestNoCheck({ apiService.getUserBaseInfoByDisplayID(display_id) }, {
            userBaseInfoByDisplayID.value = it
        })
    }
}
