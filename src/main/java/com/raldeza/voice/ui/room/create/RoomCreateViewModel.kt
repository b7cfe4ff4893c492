/*
 * ViewModel for a room-creation screen that loads topic tags, uploads an image, creates a normal
 * or club room, and sends text or an image to the shumiText and shumiImg check endpoints. Each
 * method runs its API call through requestNoCheck and posts the raw ApiResponse to a LiveData of
 * its own, so observers must check the response for success themselves. The methods share no state
 * and can be called in any order.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.ui.room.create

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.RoomTagsBean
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

class RoomCreateViewModel : BaseViewModel() {
    val uploadAvatarResult = MutableLiveData<ApiResponse<UploadBean>>()
    val roomTagsResult = MutableLiveData<ApiResponse<List<RoomTagsBean>>>()
    val createRoomResult = MutableLiveData<ApiResponse<Any>>()
    val createClubRoomResult = MutableLiveData<ApiResponse<Any>>()
    val shumeitext = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()
    val shumeiimg = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    /**
     * pid defaults to 4 when the caller passes none; the tag list is stored as returned.
     */
    fun getRoomTags(pid: Int = 4) {
        requestNoCheck({
            apiService.getCreateRoomTags(pid)
        }, {
            roomTagsResult.value = it
        })
    }

    fun uploadAvatar(oss_type: String, file: File) {
        // The file goes up as a multipart part named "file" under its own file name, and oss_type
        // travels as a separate plain-text part.
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val ossType = RequestBody.create(MediaType.parse("text/plain"), oss_type)
        requestNoCheck({
            apiService.upload(ossType, body)
        }, {
            uploadAvatarResult.value = it
        })
    }

    fun createRoom(roomAvatar: String, roomName: String, room_topic_id: Int) {
        requestNoCheck({
            // chat_type and room_type are fixed at 1, so only the image, name and topic vary
            // between rooms made here.
            val body = bodyOf(
                "room_image" to roomAvatar,
                "room_name" to roomName,
                "chat_type" to 1,
                "room_type" to 1,
                "room_topic_id" to room_topic_id
            )
            apiService.createRoom(body)
        }, {
            createRoomResult.value = it
        })
    }
    fun createClubRoom(roomAvatar: String, roomName: String, room_topic_id: Int,guild_id:Int) {
        requestNoCheck({
            // The body matches createRoom plus guild_id, and the result goes to
            // createClubRoomResult so observers can tell the two calls apart.
            val body = bodyOf(
                "room_image" to roomAvatar,
                "room_name" to roomName,
                "chat_type" to 1,
                "room_type" to 1,
                "room_topic_id" to room_topic_id,
                "guild_id" to guild_id
            )
            apiService.createClubRoom(body)
        }, {
            createClubRoomResult.value = it
        })
    }
    fun shumeiText(content: String, event_id: String, role: Int){
        requestNoCheck({
            val body = bodyOf(
                "content" to content,
                "event_id" to event_id,
                "user_id" to userId,
                "role" to role
            )
            apiService.shumiText(body)
        }, {
            shumeitext.value = it
        })
    }

    fun shumiImg(img_url:String,event_id: String){
        requestNoCheck({
            val body = bodyOf(
                "img_url" to "https://assets.example/${img_url}",
                "event_id" to event_id,
                "user_id" to userId,
            )
            apiService.shumiImg(body)
        }, {
            shumeiimg.value = it
        })
    }
}
