/*
 * Holds the login screen's network actions: sending and checking SMS codes, four kinds of login,
 * avatar upload, profile completion, password reset and two content checks. Each method builds a
 * request body with bodyOf, runs the matching apiService call inside requestNoCheck, and on
 * success stores the whole ApiResponse in its own MutableLiveData. No method returns a value, so
 * the view must observe these fields to see results. The file-level suppression lets the
 * deprecated OkHttp factory calls in uploadAvatar compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import com.raldeza.voice.util.userId
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class LoginViewModel : BaseViewModel() {

    /**
     * Holds the whole response wrapper rather than just the payload, so observers must read its
     * status themselves. Each new result replaces the previous one.
     */
    val smsResult = MutableLiveData<ApiResponse<String>>()

    /**
     * sendType and temp are passed through unchanged, and platform is always sent as android. This
     * is the only method here that does anything on failure: it logs the error as JSON through
     * LogUtils.
     */
    fun sendPassCode(phone: String, sendType: Int,temp: String) {
        requestNoCheck({
            val params = bodyOf(
                "phone" to phone,
                "temp" to temp,
                "platform" to "android",
                "send_type" to sendType
            )
            apiService.sendPassCode(params)
        }, {
            smsResult.value = it
        }, {
            LogUtils.json(it)
        }, true, "")
    }

    /**
     * All four login methods write to this one field, so an observer cannot tell which login path
     * produced a value. Whichever request completes last wins.
     */
    val loginResult = MutableLiveData<ApiResponse<UserBean>>()

    /**
     * The four login methods send the same request and differ only in login_type and in their
     * credential keys. Here the credentials are phone plus code.
     */
    fun login_sms(phone: String, code: String) {
        requestNoCheck({
            val params = bodyOf(
                "login_type" to "phone",
                "platform" to "android",
                "phone" to phone,
                "code" to code
            )
            apiService.login(params)
        }, {
            loginResult.value = it
        }, {
        }, true, "")
    }

    fun login_pwd(phone: String, pwd: String) {
        requestNoCheck({
            val params = bodyOf(
                "login_type" to "pwd",
                "platform" to "android",
                "phone" to phone,
                "pass_word" to pwd
            )
            apiService.login(params)
        }, {
            loginResult.value = it
        }, {
        }, true, "")
    }

    fun login_one_click(gyuid: String, gy_token: String) {
        requestNoCheck({
            val params = bodyOf(
                "login_type" to "one_click",
                "platform" to "android",
                "gyuid" to gyuid,
                "gy_token" to gy_token
            )
            apiService.login(params)
        }, {
            loginResult.value = it
        }, {
        }, true, "")
    }

    /**
     * Logs in with a key paired with the phone, using login_type key instead of a code, a password
     * or a one-click token.
     */
    fun loginOffLogin(key: String, phone: String) {
        requestNoCheck({
            val params = bodyOf(
                "login_type" to "key",
                "platform" to "android",
                "phone" to phone,
                "key" to key
            )
            apiService.login(params)
        }, {
            loginResult.value = it
        }, {
        }, true, "")
    }

    val uploadAvatarResult = MutableLiveData<ApiResponse<UploadBean>>()

    /**
     * The file goes in a multipart part named file, under the file's own name, and oss_type is
     * sent as a separate plain-text part. Both bodies are built before the request starts.
     */
    fun uploadAvatar(oss_type: String, file: File) {
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val stringBody = RequestBody.create(MediaType.parse("text/plain"), oss_type)
        requestNoCheck({
            apiService.upload(stringBody, part)
        }, {
            uploadAvatarResult.value = it
        }, {
        }, true, "")
    }

    // 完善资料
    val updateUserInfoResult = MutableLiveData<ApiResponse<String>>()

    /**
     * birthday is sent as the raw Long the caller supplies, with no conversion.
     */
    fun updateUserInfo(sex: Int, name: String, birthday: Long, head_icon: String) {
        requestNoCheck({
            val params = bodyOf(
                "sex" to sex,
                "name" to name,
                "birthday" to birthday,
                "head_icon" to head_icon
            )
            apiService.registerUpdateUserInfo(params)
        }, {
            updateUserInfoResult.value = it
        }, {
        }, true, "")
    }

    // 找回密码
    val checkPassCodeResult = MutableLiveData<ApiResponse<String>>()

    /**
     * Sends phone and code with platform android, and posts the raw result for the
     * password-recovery flow.
     */
    fun checkPassCode(phone: String, code: String) {
        requestNoCheck({
            val params = bodyOf(
                "phone" to phone,
                "code" to code,
                "platform" to "android"
            )
            apiService.checkPassCode(params)
        }, {
            checkPassCodeResult.value = it
        }, {
        }, true, "")
    }

    // 修改密码
    val resetPWDResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * The new password is sent together with phone, key and code in one request body.
     */
    fun resetPWD(pass_word: String, phone: String, key: String, code: String) {
        requestNoCheck({
            val params = bodyOf(
                "pass_word" to pass_word,
                "phone" to phone,
                "key" to key,
                "code" to code,
                "platform" to "android"
            )
            apiService.resetNewPWD(params)
        }, {
            resetPWDResult.value = it
        }, {
        }, true, "")
    }

    val shumeitext = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    /**
     * userId is read when the request block runs, not when this method is called, so it holds
     * whichever user is current at send time.
     */
    fun shumeiText(content: String, event_id: String, role: Int) {
        requestNoCheck({
            val params = bodyOf(
                "content" to content,
                "event_id" to event_id,
                "user_id" to userId,
                "role" to role
            )
            apiService.shumiText(params)
        }, {
            shumeitext.value = it
        }, {
        }, true, "")
    }

    val shumeiimg = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    fun shumiImg(img_url: String, event_id: String) {

        requestNoCheck({
            // img_url is treated as a path and appended to a fixed host that ends in a slash. For
            // example, avatar/1.png becomes host plus avatar/1.png, while a leading slash would
            // produce a double slash and a full URL would be nested inside the host.
            val params = bodyOf(
                "img_url" to "https://media-cdn.example/${img_url}",
                "event_id" to event_id,
                "user_id" to userId
            )
            apiService.shumiImg(params)
        }, {
            shumeiimg.value = it
        }, {
        }, true, "")
    }
}
