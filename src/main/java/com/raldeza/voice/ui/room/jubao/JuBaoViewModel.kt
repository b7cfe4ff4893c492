/*
 * Loads report categories, uploads evidence images and submits reports on a room or a user through
 * the app's API service. Each request's result goes into its own LiveData field for an observer to
 * read. getItem parses a config string into the category list, uploadFeedbackImg posts one file as
 * a multipart form, and informRoom or informUser send one form body with type, phone, reason and
 * an image list.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.room.jubao

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.app.App
import com.raldeza.voice.data.JuBaoDataBean
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class JuBaoViewModel : BaseViewModel() {
    val itemResult = MutableLiveData<ApiResponse<List<JuBaoDataBean>>>()
    val infromResult = MutableLiveData<ApiResponse<Any>>()
    val infromUserResult = MutableLiveData<ApiResponse<Any>>()
    val uploadAvatarResult = MutableLiveData<ApiResponse<UploadBean>>()

    fun getItem() {
        requestNoCheck({
            apiService.getAppConfigString("inform_room")
        }, {
            // The config value arrives as a JSON string in data. It is parsed with the shared
            // Gson, and code and msg are kept. The anonymous TypeToken keeps the List element type
            // at runtime.
            itemResult.value = ApiResponse(
                it.code,
                it.msg,
                GsonFactory.getSingletonGson()
                    .fromJson(it.data, object : TypeToken<List<JuBaoDataBean>>() {}.type)
            )
        })
    }

    fun informRoom(
        itemType: Int,
        phone: String,
        reason: String,
        img_info: List<String>
    ) {
        requestNoCheck({
            // The room id comes from the global App.roomID, not from a parameter, so it must hold
            // the current room before this is called.
            apiService.informRoom(
                bodyOf(
                    "room_id" to App.roomID.toString(),
                    "type" to itemType,
                    "phone" to phone,
                    "reason" to reason,
                    "img_info" to img_info
                )
            )
        }, {
            infromResult.value = it
        })
    }

    fun informUser(itemType: Int, phone: String, reason: String, img_info: List<String>,user_id: String) {
        requestNoCheck({
            apiService.informUser(
                bodyOf(
                    "user_id" to user_id,
                    "type" to itemType,
                    "phone" to phone,
                    "reason" to reason,
                    "img_info" to img_info
                )
            )
        }, {
            infromUserResult.value = it
        })
    }

    fun uploadFeedbackImg(
        file: File
    ) {

        val requestFile1 = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile1)
        // A fixed plain-text part, sent together with the file part.
        val body = RequestBody.create(MediaType.parse("text/plain"), "11")


        requestNoCheck({
            apiService.upload(
                body,
                part
            )
        }, {
            uploadAvatarResult.value = it
        })
    }
}
