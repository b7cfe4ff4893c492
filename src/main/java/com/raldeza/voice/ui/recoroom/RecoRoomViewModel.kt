/*
 * Fetches recommended rooms and a random room over the network and publishes each outcome in
 * LiveData for the UI to observe, with each response replacing the previous value.
 */
package com.raldeza.voice.ui.recoroom

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.RoomInfoBean
import com.raldeza.voice.data.RoomsBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RecoRoomViewModel : BaseViewModel() {


    val roomsDataResult = MutableLiveData<ApiResponse<RoomsBean>>()
    val randomRoomResult = MutableLiveData<ApiResponse<RoomInfoBean>>()

    fun getRoomsData(localDataSize: Int) {
        // Asks for 20 rooms along with localDataSize, and turns an error into an ApiResponse with
        // toResponse so observers always get the same type.
        requestNoCheck(
            { apiService.getRecoRoomsData(20, localDataSize) }, { roomsDataResult.value = it },
            { roomsDataResult.value = it.toResponse() })
    }

    fun getRandomRoomInfo(room_topic_id: Int = 0) {
        // The empty third callback leaves randomRoomResult unchanged when this request does not
        // succeed.
        requestNoCheck(
            {
                // room_type is always 2, and room_topic_id is 0 unless the caller passes one.
                apiService.getRandomRoomInfo(
                    bodyOf(
                        "room_topic_id" to room_topic_id,
                        "room_type" to 2
                    )
                )
            },
            { randomRoomResult.value = it },
            { },
            true
        )
    }
}
