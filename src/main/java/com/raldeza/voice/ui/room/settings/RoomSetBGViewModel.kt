/*
 * Fetches the list of room background choices and submits edits to a room's basic info. Each
 * server reply is exposed through its own LiveData for the settings screen to observe. Both
 * requests go through requestNoCheck, and each success callback writes only into its matching
 * field.
 */
package com.raldeza.voice.ui.room.settings

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.data.RoomBGBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomSetBGViewModel : BaseViewModel() {
    /**
     * Code and msg are copied unchanged from the reply, while data is replaced by the parsed list.
     * The anonymous TypeToken keeps the List element type that erasure would otherwise lose.
     */
    val roomBGListResult = MutableLiveData<ApiResponse<List<RoomBGBean>>>()

    fun getRoomBGList() {
        requestNoCheck({
            apiService.getRoomBGList()
        }, {
            // The background list arrives as a JSON string and is parsed here
            roomBGListResult.value = ApiResponse(
                it.code,
                it.msg,
                GsonFactory.getSingletonGson().fromJson<List<RoomBGBean>?>(
                    it.data,
                    object : TypeToken<List<RoomBGBean>>() {}.type
                )
            )
        })
    }

    /**
     * Receives the reply exactly as requestNoCheck hands it to the success callback.
     */
    val updateRoomBaseInfoResult = MutableLiveData<ApiResponse<Any>>()

    fun updateRoomBaseInfo(
        room_id: Int,
        room_image: String? = null,
        room_name: String? = null,
        room_bulletin: String? = null,
        room_description: String? = null,
        room_description_topic: String? = null,
        room_hello_text: String? = null,
        room_background: String? = null
    ) {
        requestNoCheck({
            // Every key is passed to bodyOf, nulls included, so a caller sets only what it names.
            // For example, updateRoomBaseInfo(7, room_name = "A") passes room_id 7, room_name "A"
            // and the other six as null.
            apiService.updateRoomBaseInfo(
                bodyOf(
                    "room_id" to room_id,
                    "room_image" to room_image,
                    "room_name" to room_name,
                    "room_bulletin" to room_bulletin,
                    "room_description" to room_description,
                    "room_description_topic" to room_description_topic,
                    "room_hello_text" to room_hello_text,
                    "room_background" to room_background
                )
            )
        }, {
            updateRoomBaseInfoResult.value = it
        })
    }
}
