/*
 * Sends the room id, mic number and lock value as one request body to apiService.changeMicLock and
 * returns its response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun changeMicLock(
  roomId: Int,
  roomMicNum: Int,
  roomMicLock: Int
): ApiResponse<Any> = apiService.changeMicLock(
  bodyOf(
    "room_id" to roomId,
    "room_mic_num" to roomMicNum,
    "room_mic_lock" to roomMicLock
  )
)
