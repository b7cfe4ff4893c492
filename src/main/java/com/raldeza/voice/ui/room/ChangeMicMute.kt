/*
 * Sends the room id, mic number and ban value as one request body to apiService.changeMicMute and
 * returns its response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun changeMicMute(
  roomId: Int,
  roomMicNum: Int,
  roomMicBan: Int
): ApiResponse<Any> = apiService.changeMicMute(
  bodyOf(
    "room_id" to roomId,
    "room_mic_num" to roomMicNum,
    "room_mic_ban" to roomMicBan
  )
)
