/*
 * Backs the settings screen: each public method sends one request through requestNoCheck with a
 * body built by bodyOf, and its success callback posts the raw ApiResponse into a matching
 * LiveData for the UI to observe. The phone-change flow depends on call order: sendPassCode
 * records the phone in newPhoto on success, and resetNewPHOTO later sends that recorded value.
 * Calling resetNewPHOTO first sends the initial blank value instead.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.data.AppVersionBean
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class SettingsViewModel : BaseViewModel() {

    /**
     * Shared state between sendPassCode, which writes it, and resetNewPHOTO, which reads it.
     */
    var newPhoto = ""
    val smsResult = MutableLiveData<ApiResponse<String>>()
    val checkPassCodeResult = MutableLiveData<ApiResponse<String>>()
    val resetPHOTOResult = MutableLiveData<ApiResponse<Any>>()
    val myNobilityLevel = MutableLiveData<ApiResponse<NobilityLevel>>()
    /**
     * Kept private and exposed through the same-named function below; setUserOnline also writes
     * through that function.
     */
    private val isUserOnline: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    fun isUserOnline() : MutableLiveData<ApiResponse<Any>> { return isUserOnline}
    // 获取贵族等级
    fun getUserNoble(){
        requestNoCheck(
            { apiService.getNobilityLevel() },
            {myNobilityLevel.value = it }
        )
    }
    // 设置是否在线
    fun setUserOnline(isOnlie:Boolean,auth:Int){
        requestNoCheck(
            {
                apiService.setUserOnline(
                    bodyOf(
                        "auth" to auth,
                        "auth_func" to if(isOnlie) 1 else 2,
                    )
                )
            },
            {
                isUserOnline().value = it }
        )
    }


    fun sendPassCode(phone: String,sendType:Int,temp:String) {
        requestNoCheck(
            {
                apiService.sendPassCode(
                    bodyOf(
                        "phone" to phone,
                        "temp" to temp,
                        "platform" to "android",
                        "send_type" to sendType
                    )
                )
            },
            {
                // Set only in the success callback, so a failed send keeps the previously recorded
                // number.
                newPhoto = phone
                // This error callback only logs the failure as JSON; smsResult is not updated on
                // this path.
                smsResult.value = it },{
                LogUtils.json(it)
            }
        )
    }

    fun checkPassCode(phone: String, code: String) {
        requestNoCheck(
            {
                apiService.checkPassCode(
                    bodyOf(
                        "phone" to phone,
                        "code" to code,
                        "platform" to "android"
                    )
                )
            },
            { checkPassCodeResult.value = it }
        )
    }

    fun resetNewPHOTO(code: String,key:String) {
        requestNoCheck(
            {
                apiService.resetNewPHOTO(
                    bodyOf(
                        "new_phone" to newPhoto,
                        "key" to key,
                        "code" to code,
                        "platform" to "android"
                    )
                )
            },
            { resetPHOTOResult.value = it }
        )
    }
    val appInfo = MutableLiveData<ApiResponse<Any>>()
    fun fetchAppInfo() {
        requestNoCheck(
            {
                apiService.getAppConfig("about_us")
            },
            { appInfo.value = it }
        )
    }
    val appVersionResult = MutableLiveData<ApiResponse<AppVersionBean>>()
    fun getAppVersion(  ) {
        requestNoCheck(
            {
                apiService.getAppVersion(1)
            },
            { appVersionResult.value = it }
        )
    }
}
