/*
 * Calls apiService.downMic with App.roomID and the imported userId; the one-argument overload in
 * DownMicUser.kt takes the user id explicitly.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import com.raldeza.voice.util.userId

suspend fun downMic(): ApiResponse<Any> = apiService.downMic(
  bodyOf(
    "room_id" to App.roomID,
    "user_id" to userId
  )
)
