/*
 * Wraps two network calls for the phone check screen, each posting a bodyOf request and pushing
 * the unchecked ApiResponse into a LiveData the UI observes. sendPassCode feeds smsResult and logs
 * failures as JSON, while logOff feeds the logOff LiveData and has no error handler.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class CheckPhoneViewModel : BaseViewModel() {

    val smsResult = MutableLiveData<ApiResponse<String>>()
    val logOff = MutableLiveData<ApiResponse<Any>>()

    fun sendPassCode(phone:String,sendType:Int,temp:String) {
        // The platform is fixed to android, and sendType and temp are passed through unchanged.
        requestNoCheck({ apiService.sendPassCode(bodyOf("phone" to phone,"temp" to temp,"platform" to "android","send_type" to sendType)) }, {
            smsResult.value = it
        },{
            LogUtils.json(it)
        })
    }

    fun logOff(code:String) {
        requestNoCheck({ apiService.logOff(bodyOf("code" to code,"platform" to "android")) }, {
            logOff.value = it
        })
    }

}
