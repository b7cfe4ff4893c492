/*
 * Loads pages of the user's rooms, 20 per request, and publishes each outcome to roomsInfoResult.
 * Both loaders write the same LiveData, so one observer handles either one. Errors are turned into
 * an ApiResponse, so failures reach observers as values, not exceptions.
 */
package com.raldeza.voice.ui.user

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.RoomsBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MyRoomListViewModel  : BaseViewModel() {
    val roomsInfoResult = MutableLiveData<ApiResponse<RoomsBean>>()
    fun getMyRoomsInfo(room_flag: Int, localDataSize: Int) {
        requestNoCheck({
            // The 20 is the page size, and localDataSize is the offset taken from the rows the
            // caller already holds.
            apiService.getMyRoomsInfo(room_flag, 20, localDataSize)
        }, success = {
            roomsInfoResult.value = it
        }, error = { roomsInfoResult.value = it.toResponse() })
    }
    fun getMyRoomsInfo(localDataSize: Int) {
        requestNoCheck({
            apiService.getMyLateRoomsInfo(20, localDataSize)
        }, success = {
            roomsInfoResult.value = it
        }, error = { roomsInfoResult.value = it.toResponse() })
    }
}
