/*
 * Posts a mic number and a user ID to upMic.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.data.RoomInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun upMic(room_mic_num: Int, roomData: ApiResponse<RoomInfoBean>, otherUserId: String): ApiResponse<Any> {
    // The room ID comes from roomData, not from App.roomID as in the other calls.
    val body = bodyOf("room_mic_num" to room_mic_num, "room_id" to roomData.data.room_id, "user_id" to otherUserId)
    return apiService.upMic(body)
}
