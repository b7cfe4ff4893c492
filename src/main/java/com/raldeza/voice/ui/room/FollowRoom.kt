/*
 * Sends the room id and follow type as one request body to apiService.followRoom and returns its
 * response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun followRoom(roomId: Int, followType: Int): ApiResponse<Any> = apiService.followRoom(
    bodyOf("room_id" to roomId, "follow_type" to followType)
)
