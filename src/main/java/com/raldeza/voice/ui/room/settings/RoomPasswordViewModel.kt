/*
 * Sends a room's new password to the server and exposes the reply through a LiveData that screens
 * observe.
 */
package com.raldeza.voice.ui.room.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomPasswordViewModel:BaseViewModel(){

    val updateRoomPWDResult:MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    /**
     * The body is built from just these two fields, and the whole ApiResponse is posted, so
     * observers must check its status themselves.
     */
    fun updateRoomPWD(room_id:Int,room_password:String){
        requestNoCheck(
            block = {
                val body = bodyOf("room_id" to room_id,"room_password" to room_password)
                apiService.updateRoomPWD(body)
            },
            success = {
                updateRoomPWDResult.value=it
            }
        )



    }
}
