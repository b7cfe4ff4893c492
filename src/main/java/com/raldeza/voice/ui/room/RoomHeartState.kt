/*
 * Sends is_heart with App.roomID through roomInfoUpdateState, forwarding the value as given
 * without range checks.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun roomHeartState(is_heart: Int): ApiResponse<Any> {
    val body = bodyOf("room_id" to App.roomID, "is_heart" to is_heart)
    return apiService.roomInfoUpdateState(body)
}
