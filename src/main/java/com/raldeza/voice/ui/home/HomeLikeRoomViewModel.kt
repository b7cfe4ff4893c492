/*
 * Issues the home room-list requests and publishes each raw ApiResponse to its own LiveData for
 * the screen to observe. Only getMyLikeRoomInfo also turns request errors into a response through
 * toResponse. The other three pass no error callback.
 */
package com.raldeza.voice.ui.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.data.RoomsBean
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class HomeLikeRoomViewModel : BaseViewModel() {

    val roomsInfoResult: MutableLiveData<ApiResponse<RoomsBean>> = MutableLiveData()
    val followRoomResult: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val jingxuanRoomsResult: MutableLiveData<ApiResponse<RoomsBean>> = MutableLiveData()
    val usersResult: MutableLiveData<ApiResponse<List<UserBaseInfoBean>>> = MutableLiveData()


    /**
     * Sends a fixed 20 along with the caller's room_flag and localDataSize, and both success and
     * failure land in roomsInfoResult.
     */
    fun getMyLikeRoomInfo(room_flag: Int, localDataSize: Int) {
        requestNoCheck<ApiResponse<RoomsBean>>({
            apiService.getMyRoomsInfo(room_flag, 20, localDataSize)
        }, {
            roomsInfoResult.value = it
        }, { roomsInfoResult.value = it.toResponse() })
    }

    fun followRoom(room_id: Int, follow_type: Int) {
        LogUtils.d("--------------点击了关注 ${room_id} ${follow_type}")
        requestNoCheck<ApiResponse<Any>>({
            // The body carries room_id and follow_type under those key names, and the response
            // goes to followRoomResult unchanged.
            apiService.followRoom(bodyOf("room_id" to room_id, "follow_type" to follow_type))
        }, {
            followRoomResult.value = it
        })
    }

    fun getJingxuanRooms() {
        requestNoCheck<ApiResponse<RoomsBean>>({
            // Takes no parameters, and the response fills jingxuanRoomsResult as it arrives.
            apiService.getRoomListByFinance()
        }, {
            jingxuanRoomsResult.value = it
        })
    }

    fun getUsersData() {
        requestNoCheck<ApiResponse<List<UserBaseInfoBean>>>({
            apiService.getRecommendUsers(10,2,1)
        }, {
            usersResult.value = it
        })
    }
}
