/*
 * Exposes banner, recommended-room and random-room results as LiveData, each filled by its own
 * network request through requestNoCheck. Views call a get method and observe the matching field.
 * Each response replaces the field's previous value, and the three requests share no state, so
 * they can run in any order.
 */
package com.raldeza.voice.ui.recommend

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.RoomInfoBean
import com.raldeza.voice.data.RoomsBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RecommendViewModel : BaseViewModel() {

    val bannerResult = MutableLiveData<ApiResponse<List<BannerBean>>>()
    val roomsDataResult = MutableLiveData<ApiResponse<RoomsBean>>()
    val randomRoomResult = MutableLiveData<ApiResponse<RoomInfoBean>>()

    fun getBanner() {
        requestNoCheck(
            {
                apiService.getBannerInfo("6", 0, 0)
            },
            {
                bannerResult.value = it
            })
    }


    fun getRoomsData(localDataSize: Int) {
        requestNoCheck(
            {
                // The page size is fixed at 20, and the caller's localDataSize is forwarded
                // unchanged. Results are not merged here, so observers see only the latest page.
                apiService.getRecoRoomsData(20, localDataSize)
            },
            {
                // Failures are also converted by toResponse and posted to this field, so observers
                // must check every response for success.
                roomsDataResult.value = it
            },
            { roomsDataResult.value = it.toResponse() })
    }

    fun getRandomRoomInfo() {
        requestNoCheck(
            {
                apiService.getRandomRoomInfo(
                    bodyOf(
                        "room_topic_id" to 0,
                        "room_type" to 2
                    )
                )
            },
            {
                // The error callback is empty, so a failed request leaves randomRoomResult
                // unchanged and observers get no event.
                randomRoomResult.value = it
            },
            {
                // errors are ignored
            },
            true
        )
    }

}
