/*
 * Wraps real-name verification requests for a settings screen: each request method passes one
 * apiService call to requestNoCheck and stores the returned ApiResponse, unfiltered, in its own
 * LiveData for the view to observe. The certify-id request, the certification request, the image
 * upload and the image check each have a separate LiveData, so an observer sees only the request
 * it started. isValidIdCard only checks the format locally and makes no request.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import com.raldeza.voice.util.userId

import java.io.File
import java.util.regex.Pattern

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CheckRealViewModel:BaseViewModel() {

    val certifyId = MutableLiveData<ApiResponse<CertifyId>>()
    val relaName = MutableLiveData<ApiResponse<Any>>()
    val uploadResult = MutableLiveData<ApiResponse<UploadBean>>()

    fun  realNameAuthId(name:String,no:String,info:String){
        requestNoCheck({apiService.realNameAuthId(bodyOf("mode" to 1,"cert_name" to name,"cert_no" to no,"meta_info" to info))},
            {
                // The whole response is posted, so observers must check its success state
                // themselves.
                certifyId.value = it
            }
        )
    }

    fun  realNameAuth(name:String,idcard:String,certify_id:String,id_card_front_side_pic:String,id_card_back_side_pic:String,holding_id_card:String){
        requestNoCheck({apiService.realNameAuth(bodyOf("name" to name,"idcard" to idcard,"certify_id" to certify_id,"id_card_front_side_pic" to id_card_front_side_pic,"id_card_back_side_pic" to id_card_back_side_pic,"holding_id_card" to holding_id_card))},
            {
                relaName.value = it
            }
        )
    }

    fun uploadImg(file:File){
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("file", file.name,requestFile)
        val userId = RequestBody.create(MediaType.parse("text/plain"), "12")
        requestNoCheck({apiService.upload(userId,body)},
            {
                uploadResult.value = it
            }
        )
    }

    // Only checks the format: 15 digits, or 17 digits followed by a digit or 'X'.
    fun isValidIdCard(idCard: String): Boolean {
        // Each alternative is anchored, so "12345678901234567x" fails because only an uppercase X
        // is accepted as the last character.
        val idCardPattern = Pattern.compile("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")
        val matcher = idCardPattern.matcher(idCard)
LogUtils.d("是否成功" + idCard+", "+matcher.matches())
        return matcher.matches()
    }

    val shumeiimg = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    fun shumiImg(img_url:String,event_id:String){
        requestNoCheck({
            apiService.shumiImg(bodyOf("img_url" to "https://img.example/"+img_url,"event_id" to event_id,"user_id" to userId))
        },
            {
                // The content is replaced with the relative img_url, not the prefixed URL that was
                // sent, before observers see the response.
                it.data.content = img_url
                shumeiimg.value = it
            }
        )
    }

}
