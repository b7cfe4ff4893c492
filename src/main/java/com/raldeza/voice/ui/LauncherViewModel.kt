/*
 * Holds the LiveData that LauncherActivity observes for token re-login and the launch ad.
 * login_token uses requestNoCheck, so even an unsuccessful ApiResponse reaches loginResult and the
 * activity checks isSucces itself; request failures set httpError instead. fetchLaunchAD passes
 * only a success handler.
 */
package com.raldeza.voice.ui

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.LaunchADBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class LauncherViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<ApiResponse<UserBean>>()
    val launchAD = MutableLiveData<LaunchADBean>()
    val httpError = MutableLiveData<Boolean>()

    fun login_token(phone:String,token:String){
        // The body sends the saved phone and token with login_type "token" and platform "android".
        requestNoCheck(
            {
                val body = bodyOf(
                    "login_type" to "token",
                    "platform" to "android",
                    "phone" to phone,
                    "token" to token
                )
                apiService.login(body)
            },
            { loginResult.value = it },
            { httpError.value = true }
        )
    }

    fun fetchLaunchAD() {
        request(
            {
                apiService.getLaunchAD()
            },
            { launchAD.value = it }
        )
    }
}
