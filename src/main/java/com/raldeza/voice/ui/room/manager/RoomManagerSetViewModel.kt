/*
 * Issues the room-manager list request and role-grant request for the room held in App.roomID.
 * Each result is published unchanged to its own LiveData for the popup to observe. Because
 * requestNoCheck is used, callers must check isSucces themselves.
 */
package com.raldeza.voice.ui.room.manager

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.data.RoomManagersBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomManagerSetViewModel : BaseViewModel() {
    val roomManagers = MutableLiveData<ApiResponse<RoomManagersBean>>()
    val roleGrantResult = MutableLiveData<ApiResponse<Any>>()

    // JVM name differs so it does not clash with the roomManagers getter
    @JvmName("getRoomManagers_2")
    fun getRoomManagers() {
        requestNoCheck(
            {
                // The room id is read when the request runs, not when the view model is created.
                apiService.getRoomManagers(App.roomID)
            },
            {
                // The whole ApiResponse is stored, so failures reach observers too.
                roomManagers.value = it
            }
        )
    }

    fun roleGrant(user_id: String, user_role: Int) {
        requestNoCheck(
            {
                // The request body is built from three named pairs: role, room and user id.
                apiService.roleGrant(
                    bodyOf(
                        "user_role" to user_role,
                        "room_id" to App.roomID,
                        "user_id" to user_id
                    )
                )
            },
            {
                // Holds the raw grant response, and the popup refreshes only when it succeeded.
                roleGrantResult.value = it
            }
        )
    }
}
