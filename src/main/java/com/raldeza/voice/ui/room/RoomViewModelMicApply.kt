/*
 * Applies for a mic in the room held by App.roomID, always sending room_mic_num as -1.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun micApply(): ApiResponse<Any> {
    val body = bodyOf("room_id" to App.roomID, "room_mic_num" to -1)
    return apiService.micApply(body)
}
