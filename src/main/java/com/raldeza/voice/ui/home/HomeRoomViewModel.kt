/*
 * Runs the home room API calls and posts each response into its own LiveData for a fragment to
 * observe. Only getRoomsData also posts on error. The other two calls pass no error callback, so a
 * failed request leaves their LiveData unchanged.
 */
package com.raldeza.voice.ui.home

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.RoomTagsBean
import com.raldeza.voice.data.RoomsBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class HomeRoomViewModel : BaseViewModel() {
    val homeRoomTagResult = MutableLiveData<ApiResponse<List<RoomTagsBean>>>()
    val roomsDataResult = MutableLiveData<ApiResponse<RoomsBean>>()
    val followRoomResult = MutableLiveData<ApiResponse<Any>>()

    fun getHomeRoomTags() {
        requestNoCheck(
            {
                apiService.getHomeRoomTags()
            },
            {
                homeRoomTagResult.value = it
            }
        )
    }

    /**
     * Failures are turned into a response with toResponse and posted too, so an observer can stop
     * its loading state in either case.
     */
    fun getRoomsData(topic_id: Int, localDataSize: Int) {
        // Pages of 20, offset by the number of rooms already loaded
        requestNoCheck(
            {
                apiService.getRecoRoomsData(topic_id, 20, localDataSize)
            },
            {
                roomsDataResult.value = it
            },
            { roomsDataResult.value = it.toResponse() }
        )

    }

    fun followRoom(room_id: Int, follow_type: Int) {
        requestNoCheck(
            {
                apiService.followRoom(
                    bodyOf(
                        "room_id" to room_id,
                        "follow_type" to follow_type
                    )
                )
            },
            {
                followRoomResult.value = it
            }
        )
    }
}
