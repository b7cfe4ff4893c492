/*
 * Sends the square screen's post, topic-search and upload requests and publishes each reply
 * through a matching LiveData instead of a return value. Each method packs its arguments into a
 * request body, passes the call to requestNoCheck and assigns the reply to its LiveData. A caller
 * triggers the method and reads the result by observing the field, as the topic popup does with
 * dynamicTopicsHotsResult.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.square

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.TopicsBean
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DongtaiViewModel : BaseViewModel() {
    /**
     * Each LiveData receives the reply of one request method below and holds only the most recent
     * reply.
     */
    val dynamicPostsResult = MutableLiveData<ApiResponse<Any>>()
    val dynamicTopicsHotsResult = MutableLiveData<ApiResponse<List<TopicsBean>>>()
    val upLoadAudioResult = MutableLiveData<ApiResponse<UploadBean>>()
    /**
     * 发布动态
     */
    fun dynamicPosts(
        content: String?,
        topics: List<Int>?,
        resource_url: List<String>?,
        address: String?,
        content_type: Int?,
        options: List<Any>?,
        expiry_time: Int?,
    ) {
        // Only a success lambda is given here, so nothing in this method writes a failure into
        // dynamicPostsResult.
        requestNoCheck(
            {
                apiService.dynamicPosts(bodyOf(
                    "content" to content,
                    "topics" to topics,
                    "resource_url" to resource_url,
                    "address" to address,
                    "content_type" to content_type,
                    "options" to options,
                    "expiry_time" to expiry_time,
                ))
            },
            { dynamicPostsResult.value = it }
        )
    }

    /**
     * 话题搜索
     */
    fun dynamicTopicsHots(
        topic_name: String,
        page: Int,
        page_size: Int,
    ) {
        requestNoCheck(
            {
                apiService.dynamicTopicsHots(bodyOf(
                    "topic_name" to topic_name,
                    "page" to page,
                    "page_size" to page_size,
                ))
            },
            { dynamicTopicsHotsResult.value = it },
            { dynamicTopicsHotsResult.value = it.toResponse() }
        )
    }

    fun upLoadAudio(oss_type: String, file: File) {
        //创建文件请求体 第一个参数是类型 第二个参数是上传的文件 所以第一个参数必须和上传的文件类型一致
        val fileBody = RequestBody.create(MediaType.parse("image/*"), file) //把文件封装成 RequestBody
        //MultipartBody.Part  和后端约定好Key，这里的partName是用file
        //第二个参数是上传的文件完整名
        //第三个参数 RequestBody描述部分
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            fileBody
        )
        // oss_type is sent as a separate plain-text part alongside the file part named file.
        val body = RequestBody.create(MediaType.parse("text/plain"), oss_type) //封装成 RequestBody
        requestNoCheck(
            { apiService.upload(body, part) },
            { upLoadAudioResult.value = it }
        )
    }
}
