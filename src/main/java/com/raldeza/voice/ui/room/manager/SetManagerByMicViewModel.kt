/*
 * Sends a role-grant request built from the user id, the role and App.roomID, and publishes the
 * raw ApiResponse without checking it.
 */
package com.raldeza.voice.ui.room.manager

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class SetManagerByMicViewModel : BaseViewModel() {

    /**
     * Receives every response, successful or not, so observers must test isSucces themselves.
     */
    val roleGrantResult = MutableLiveData<ApiResponse<Any>>()

    fun roleGrant(user_id:String,user_role:Int){
        requestNoCheck({
            val body = bodyOf(
                "user_role" to user_role,
                "room_id" to App.roomID,
                "user_id" to user_id,
            )
            apiService.roleGrant(body = body)
        },{
            roleGrantResult.value = it
        })
    }
}
