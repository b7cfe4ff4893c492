/*
 * Wraps profile-related server calls for a screen and hands each raw ApiResponse to its own
 * MutableLiveData for observers. Every method calls one apiService endpoint inside requestNoCheck
 * and sets its LiveData's value in the success callback. No error callback is passed, so these
 * LiveData change only when a call succeeds. Paired results (uploadResult and uploadResult2,
 * shumeiimg and shumeiimg2) keep two requests of the same kind reported separately.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.user

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.data.UserBaseInfoBean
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

class ProfileViewModel : BaseViewModel(){


    val setUsersResult = MutableLiveData<ApiResponse<Any>>()
    val setUsersHead=  MutableLiveData<ApiResponse<Any>>()
    val uploadResult = MutableLiveData<ApiResponse<UploadBean>>()
    val uploadResult2 = MutableLiveData<ApiResponse<UploadBean>>()
    val set_use_pho = MutableLiveData<ApiResponse<Any>>()

    val userBaseInfoResult = MutableLiveData<ApiResponse<UserBaseInfoBean>>()

    val jobList = MutableLiveData<ApiResponse<Any>>()

    val shumeitext = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeiimg = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeiimg2 = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    fun getUserBaseInfo(){
        requestNoCheck({
            apiService.getUserBaseInfo()
        }, success = {
            userBaseInfoResult.value = it
        })

    }

    fun setUserBaseInfo(requestBody: RequestBody) {
        requestNoCheck({
            apiService.setUserBaseInfo(requestBody)
        }, success = {
            setUsersResult.value = it
        })

    }

    fun setUserHead(requestBody: RequestBody) {
        requestNoCheck({
            apiService.setUserHead(requestBody)
        }, success = {
            setUsersHead.value = it
        })

    }

    fun uploadImg(file: File, type: String,isHead : Boolean = true) {
        val requestBody =
            RequestBody.create(MediaType.parse("image/*"), file)

        val part = MultipartBody.Part.createFormData(
            "file", file.name, requestBody
        )

        val authReq =
            RequestBody.create(MediaType.parse("text/plain"), type)
        requestNoCheck({
            apiService.upload(authReq, part)

        }, success = {
            // isHead selects which result the upload is reported to
            if (isHead)
                uploadResult.value = it
            else
                uploadResult2.value = it

        })

    }

    fun setUserPho(requestBody: RequestBody){
        requestNoCheck({
            apiService.setUserPho(requestBody)
        }, success = {
            set_use_pho.value = it
        })
    }

    fun fetchJobList() {
        requestNoCheck({
            // Requests the "job_id_list" config key; the payload stays typed as Any, so jobList
            // observers must cast it themselves.
            apiService.getAppConfig("job_id_list")
        }, success = {
            jobList.value = it
        })
    }

    fun shumeiText(content:String,event_id :String,role : Int){
        requestNoCheck({
            // Besides the arguments, the body carries the shared userId, read inside the request
            // lambda.
            val body = bodyOf(
                "content" to content,
                "event_id" to event_id,
                "user_id"  to userId,
                "role"     to role

            )
            apiService.shumiText(body)

        },success = {
            shumeitext.value = it
        })

    }

    fun shumiImg(img_url:String,event_id :String){
        requestNoCheck({
            // img_url is treated as a relative path appended to a fixed media host prefix, so
            // callers pass the path, not a full URL.
            val body = bodyOf(
                "img_url" to "https://media.example/$img_url",
                "event_id" to event_id,
                "user_id"  to userId
            )
            apiService.shumiImg(body)

        },success = {
            shumeiimg.value = it
        })

    }

    /**
     * Same body and endpoint as shumiImg; only the LiveData written differs, so two image checks
     * can be observed separately.
     */
    fun shumiImg2(img_url:String,event_id :String){
        requestNoCheck({
            val body = bodyOf(
                "img_url" to "https://media.example/$img_url",
                "event_id" to event_id,
                "user_id"  to userId
            )
            apiService.shumiImg(body)

        },success = {
            shumeiimg2.value = it
        })
    }

}
