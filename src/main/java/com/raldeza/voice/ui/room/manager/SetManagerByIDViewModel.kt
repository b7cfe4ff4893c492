/*
 * Holds the two LiveData results that the popup observes: a user lookup by display ID and a role
 * grant. Each result callback stores the whole ApiResponse without checking its status, so
 * observers must call isSucces themselves.
 */
package com.raldeza.voice.ui.room.manager

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class SetManagerByIDViewModel : BaseViewModel() {

    val userBaseInfoByDisplayID = MutableLiveData<ApiResponse<UserBaseInfoBean>>()
    val roleGrantResult = MutableLiveData<ApiResponse<Any>>()

    fun getUserBaseInfoByDisplayID(display_id: Int) {
        requestNoCheck({
            apiService.getUserBaseInfoByDisplayID(display_id)
        }, {
            userBaseInfoByDisplayID.value = it
        })
    }
    fun roleGrant(user_id: String, user_role:Int) {
        requestNoCheck({
            apiService.roleGrant(
                bodyOf(
                    "user_role" to user_role,
                    "room_id" to App.roomID,
                    "user_id" to user_id
                )
            )
        }, {
            roleGrantResult.value = it
        })
    }
}
