/*
 * Sends the room's mic-apply setting to the server and exposes the response as LiveData.
 */
package com.raldeza.voice.ui.room.mic

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class UpMicViewModel : BaseViewModel() {

    val roomMicApplyStateResult = MutableLiveData<ApiResponse<Any>>()

    //房间管理-麦位申请设置
    fun roomMicApplyState(is_mic_apply:Int) {
        requestNoCheck({
            apiService.roomInfoUpdateState(
                bodyOf(
                    "room_id" to App.roomID,
                    "is_mic_apply" to is_mic_apply
                )
            )
        }) {
            // The whole response is stored, so observers must inspect it themselves to tell
            // success from failure.
            roomMicApplyStateResult.value = it
        }
    }
}
