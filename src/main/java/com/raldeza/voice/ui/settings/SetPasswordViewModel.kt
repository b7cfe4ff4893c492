/*
 * Wraps three password-reset API calls, each posting the whole response to its own LiveData so the
 * screen can read isSucces and chain the next call.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class SetPasswordViewModel : BaseViewModel(){
    //验证码发送结果回调
    val smsResult= MutableLiveData<ApiResponse<String>>()
    /**
     * sendType and temp are forwarded as send_type and temp, and platform is fixed to android;
     * only this request logs the error message.
     */
    fun sendPassCode(phone:String, sendType:Int, temp:String) {
        requestNoCheck(
            { getApiService().sendPassCode(bodyOf("phone" to phone,"temp" to temp,"platform" to "android","send_type" to sendType))},
            { bean -> smsResult.value = bean }, { msg ->
                LogUtils.json(msg)
            }
        )
    }
    //验证码校验回调
    val checkPassCodeResult= MutableLiveData<ApiResponse<String>>()
    /**
     * Responses may report failure here, so the observer checks isSucces before resetting.
     */
    fun checkPassCode(phone:String, code:String) {
        requestNoCheck(
            { getApiService().checkPassCode(bodyOf("phone" to phone,"code" to code,"platform" to "android")) },
            { bean -> checkPassCodeResult.value = bean })
    }

    //重置密码回调
    val resetPWDResult= MutableLiveData<ApiResponse<Any>>()
    /**
     * The Activity passes the data of a successful checkPassCode response as key, sent with the
     * phone and the new password.
     */
    fun resetPWD(pass_word:String, phone:String, key:String) {
        requestNoCheck(
            { getApiService().resetNewPWD(bodyOf("phone" to phone,"pass_word" to pass_word,"key" to key)) },
            { bean -> resetPWDResult.value = bean })
    }
}
