/*
 * Loads the blacklist and mute-mic list for the room in App.roomID and publishes each full
 * ApiResponse through LiveData. Mute and unblack requests post form bodies for that same room and
 * drop their responses, so a list only changes after its getter runs again.
 */
package com.raldeza.voice.ui.room.list.black

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.data.BlackUsersBean
import com.raldeza.voice.data.OnlineUserBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomBlankListViewModel : BaseViewModel() {

    /**
     * Holds the whole response rather than only its data, so observers must check the result
     * themselves.
     */
    val blackListInRoomResult = MutableLiveData<ApiResponse<BlackUsersBean>>()

    fun getBlackListInRoom() {
        requestNoCheck({ apiService.getBlackListInRoom(App.roomID) }, {
            blackListInRoomResult.value = it
        })
    }

    val muteMicListInRoomResult = MutableLiveData<ApiResponse<OnlineUserBean>>()

    fun getMuteMicListInRoom() {
        requestNoCheck({ apiService.getMuteMicListInRoom(App.roomID) }, {
            muteMicListInRoomResult.value = it
        })
    }

    /**
     * Sends is_ban_chat as 1 with the room and user, and nothing observes the outcome.
     */
    fun muteUser(userid: String) {
        requestNoCheck(
            { apiService.muteUser(bodyOf("room_id" to App.roomID, "user_id" to userid, "is_ban_chat" to 1)) },
            {

            })
    }

    fun unBlackUser(user_id: String) {
        requestNoCheck(
            { apiService.unBlackUser(bodyOf("room_id" to App.roomID, "user_id" to user_id)) },
            {})
    }

}
