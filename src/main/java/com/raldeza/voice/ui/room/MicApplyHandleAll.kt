/*
 * Posts one apply_state for the room in App.roomID to micApplyHandleAll, with no apply ID.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun micApplyHandleAll(apply_state: Int): ApiResponse<Any> {
    val body = bodyOf("room_id" to App.roomID, "apply_state" to apply_state)
    return apiService.micApplyHandleAll(body)
}
