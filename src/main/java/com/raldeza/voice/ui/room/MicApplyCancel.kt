/*
 * Cancels the mic application for the room in App.roomID, read at call time, and returns the
 * server's response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun micApplyCancel(): ApiResponse<Any> {
    val body = bodyOf("room_id" to App.roomID)
    return apiService.micApplyCancel(body)
}
