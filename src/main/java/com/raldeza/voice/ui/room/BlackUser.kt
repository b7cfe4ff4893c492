/*
 * Sends App.roomID and the given user id as one request body to apiService.blackUser and returns
 * its response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun blackUser(userId: String): ApiResponse<Any> = apiService.blackUser(
  bodyOf(
    "room_id" to App.roomID,
    "user_id" to userId
  )
)
