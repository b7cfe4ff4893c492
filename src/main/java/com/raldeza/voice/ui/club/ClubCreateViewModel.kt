/*
 * Sends club-creation requests: avatar upload, a verification-code SMS, club creation, and text
 * and image checks. Each method builds a request body, runs the call through requestNoCheck, and
 * writes the raw ApiResponse into its own LiveData for the screen to observe. The methods share no
 * state apart from these LiveData fields.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.club

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.data.UploadBean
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

class ClubCreateViewModel : BaseViewModel() {

    val uploadAvatarResult = MutableLiveData<ApiResponse<UploadBean>>()
    val smsResult = MutableLiveData<ApiResponse<String>>()
    val createClubResult = MutableLiveData<ApiResponse<Any>>()
    /**
     * shumeitext1 and shumeitext2 take results from the same text-check endpoint, so two pieces of
     * content can be checked at once and their results told apart.
     */
    val shumeitext1 = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeitext2 = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeiimg = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    fun uploadAvatar(oss_type: String, file: File) {
        // The file is wrapped as the multipart part named "file", with its own name as the
        // filename.
        val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
        // oss_type goes as a separate text/plain part, so the server reads it as a bare string
        // next to the file part.
        val ossTypeBody = RequestBody.create(MediaType.parse("text/plain"), oss_type)
        requestNoCheck(
            { apiService.upload(ossTypeBody, part) },
            { uploadAvatarResult.value = it })
    }

    fun sendPassCode(phoneNumber: String?, sendType: Int, temp: String) {
        requestNoCheck({
            // The platform is always sent as "android", whatever the caller passes.
            val body = bodyOf(
                "phone" to phoneNumber,
                "temp" to temp,
                "platform" to "android",
                "send_type" to sendType
            )
            apiService.sendPassCode(body)
        }, { smsResult.value = it })
    }

    /**
     * Only guildAvatar is non-nullable here; the other fields reach bodyOf as they are, nulls
     * included.
     */
    fun createClub(
        phoneNumber: String?,
        wechatNumber: String?,
        manager: String?,
        guildName: String?,
        guildIntro: String?,
        guildAvatar: String,
        code: String?
    ) {
        requestNoCheck({
            val body = bodyOf(
                "phone_number" to phoneNumber,
                "wechat_number" to wechatNumber,
                "manager" to manager,
                "guild_name" to guildName,
                "guild_intro" to guildIntro,
                "guild_avatar" to guildAvatar,
                "code" to code,
                "platform" to "android"
            )
            apiService.createClub(body)
        }, { createClubResult.value = it })
    }

    fun shumeiText1(content: String, event_id: String, role: Int) {
        requestNoCheck(
            {
                val body = bodyOf(
                    "content" to content,
                    "event_id" to event_id,
                    "user_id" to userId,
                    "role" to role
                )
                apiService.shumiText(body)
            },
            { shumeitext1.value = it }
        )
    }

    /**
     * Same request as shumeiText1; only the LiveData that receives the result differs.
     */
    fun shumeiText2(content: String, event_id: String, role: Int) {
        requestNoCheck(
            {
                val body = bodyOf(
                    "content" to content,
                    "event_id" to event_id,
                    "user_id" to userId,
                    "role" to role
                )
                apiService.shumiText(body)
            },
            { shumeitext2.value = it }
        )
    }

    //img 检查
    fun shumiImg(img_url: String, event_id: String) {
        requestNoCheck(
            {
                // img_url is taken as a path on the media host, and a fixed host prefix is
                // prepended to it, so "club/a.png" is sent as that prefix followed by
                // "club/a.png".
                val body = bodyOf(
                    "img_url" to "https://media-prod.example/" + img_url,
                    "event_id" to event_id,
                    "user_id" to userId
                )
                apiService.shumiImg(body)
            },
            { shumeiimg.value = it }
        )
    }

}
