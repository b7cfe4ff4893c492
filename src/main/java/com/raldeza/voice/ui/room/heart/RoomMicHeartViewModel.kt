/*
 * Fetches the heart ranking for one mic seat in the current room and publishes the raw response,
 * success or failure, through LiveData so the popup can check it.
 */
package com.raldeza.voice.ui.room.heart

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.data.RoomMicHeartRankBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomMicHeartViewModel : BaseViewModel() {

    val roomMicHeartResult = MutableLiveData<ApiResponse<RoomMicHeartRankBean>>()


    fun getRoomMicHeart(mic_num:Int) {
        requestNoCheck({
            getApiService().getRoomMicHeart(App.roomID, mic_num)
        }, {
            roomMicHeartResult.value = it
        })
    }


}
