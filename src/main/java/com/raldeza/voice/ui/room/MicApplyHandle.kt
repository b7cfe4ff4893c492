/*
 * Posts a decision on one mic application for the room held by App.roomID.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun micApplyHandle(apply_id: Int, apply_state: Int): ApiResponse<Any> {
    // apply_state is passed through without any check.
    val body = bodyOf("room_id" to App.roomID, "apply_id" to apply_id, "apply_state" to apply_state)
    return apiService.micApplyHandle(body)
}
