/*
 * This downMic overload sends a caller-given user id in place of the imported userId, using the
 * same endpoint.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun downMic(userid: String): ApiResponse<Any> = apiService.downMic(
  bodyOf(
    "room_id" to App.roomID,
    "user_id" to userid
  )
)
