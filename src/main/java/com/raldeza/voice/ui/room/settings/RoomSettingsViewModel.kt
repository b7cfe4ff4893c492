/*
 * Backs the room settings screen: each public method builds a request body, runs one apiService
 * call through requestNoCheck, and posts the returned ApiResponse into its own MutableLiveData for
 * the screen to observe. The avatar upload sends a multipart form, while room edits, chat state
 * and content checks send bodies built by bodyOf. The file-level suppression lets the older static
 * OkHttp RequestBody.create and MediaType.parse calls compile. Chat state reads the room from
 * App.roomID and the checks read userId, so both must be set before those calls.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.room.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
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

class RoomSettingsViewModel : BaseViewModel() {
    val uploadAvatarResult = MutableLiveData<ApiResponse<UploadBean>>()
    /**
     * Sends two parts: the file under the form field "file", keeping the file's own name, and
     * oss_type as plain text; the server response goes to uploadAvatarResult.
     */
    fun uploadAvatar(oss_type: String, file: File) {
        //创建请求体
        val imageBody = RequestBody.create(MediaType.parse("image/*"), file)
        //RequestBody转换成 MultipartBody.Part类型
        val imagePart = MultipartBody.Part.createFormData("file", file.name, imageBody)
        //上传类型
        val oss_typebody = RequestBody.create(MediaType.parse("text/plain"), oss_type)
        requestNoCheck({ apiService.upload(oss_typebody, imagePart) },
            {
                uploadAvatarResult.value = it
            }
        )
    }

    val updateRoomBaseInfoResult =
        MutableLiveData<ApiResponse<Any>>()

    /**
     * Every optional field defaults to null, so a caller passes room_id plus only the fields it
     * edits, for example updateRoomBaseInfo(5, room_name = "New").
     */
    fun updateRoomBaseInfo(
        room_id: Int,
        room_image: String? = null,
        room_name: String? = null,
        room_bulletin: String? = null,
        room_description: String? = null,
        room_description_topic: String? = null,
        room_hello_text: String? = null,
        room_background: String? = null
    ) {
        requestNoCheck({
            val body = bodyOf(
                "room_id" to room_id,
                "room_image" to room_image,
                "room_name" to room_name,
                "room_bulletin" to room_bulletin,
                "room_description" to room_description,
                "room_description_topic" to room_description_topic,
                "room_hello_text" to room_hello_text,
                "room_background" to room_background
            )
            apiService.updateRoomBaseInfo(body)
        }, {
            updateRoomBaseInfoResult.value = it
        })
    }

    /**
     * Receives the response of roomChatState.
     */
    val roomMicApplyStateResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * 更新当前房间的 is_chat 状态
     */
    fun roomChatState(is_chat: Int) {
        // The room comes from the global App.roomID rather than a parameter, so this only targets
        // the room the app currently holds.
        requestNoCheck({
            val body = bodyOf(
                "room_id" to App.roomID,
                "is_chat" to is_chat
            )
            apiService.roomInfoUpdateState(body)
        }, {
            roomMicApplyStateResult.value = it
        })
    }

    /**
     * The three text holders and the image holder keep results of separate checks apart, so a
     * screen can check several fields at once and tell which answer belongs to which field.
     */
    val shumeitext = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeitext2 = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeitext3 = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeiimg = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    fun shumeiText(content: String, event_id: String, role: Int) {
        requestNoCheck({
            val body = bodyOf(
                "content" to content,
                "event_id" to event_id,
                "user_id" to userId,
                "role" to role
            )
            apiService.shumiText(body)
        }, {
            // Copies the submitted text into the result so observers see which content was
            // checked; when data is null nothing is set.
            it.data?.content = content
            shumeitext.value = it
        })
    }

    fun shumeiText2(content: String, event_id: String, role: Int) {
        requestNoCheck({
            val body = bodyOf(
                "content" to content,
                "event_id" to event_id,
                "user_id" to userId,
                "role" to role
            )
            apiService.shumiText(body)
        }, {
            it.data?.content = content
            shumeitext2.value = it
        })
    }

    fun shumeiText3(content: String, event_id: String, role: Int) {
        requestNoCheck({
            val body = bodyOf(
                "content" to content,
                "event_id" to event_id,
                "user_id" to userId,
                "role" to role
            )
            apiService.shumiText(body)
        }, {
            it.data?.content = content
            shumeitext3.value = it
        })
    }

    fun shumiImg(img_url: String, event_id: String) {
        requestNoCheck({
            val body = bodyOf(
                "img_url" to "https://images.example/" + img_url,
                "event_id" to event_id,
                "user_id" to userId
            )
            apiService.shumiImg(body)
        }, {
            shumeiimg.value = it
        })
    }
}
