/*
 * Sends a teen-mode change request with the password and change_type through requestNoCheck. The
 * whole response goes into adoMode, which the activity observes and then checks for success.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class AdolescentModeViewMode  : BaseViewModel(){
    val adoMode = MutableLiveData<ApiResponse<Any>>()
    fun adolescentMode(teen_password:String,change_type:Int){
        requestNoCheck({
            apiService.adolescentMode(
                bodyOf(
                    "teen_password" to teen_password,
                    "change_type" to change_type,
                )
            )
        }
        ) {
            // The response is stored even when it reports failure, so the observer decides what to
            // do with it.
            adoMode.value = it
        }
    }
}
