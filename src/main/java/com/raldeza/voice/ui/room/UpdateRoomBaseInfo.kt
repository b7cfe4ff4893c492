package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

/**
 * Takes room_id as a parameter; a null field is left out of the body, so the room keeps that
 * value.
 */
suspend fun updateRoomBaseInfo(
    room_id: Int,
    room_image: String?,
    room_name: String?,
    room_bulletin: String?,
    room_description: String?,
    room_description_topic: String?,
    room_hello_text: String?,
    room_background: String?,
): ApiResponse<Any> {
    val body = bodyOf(
        "room_id" to room_id,
        "room_image" to room_image,
        "room_name" to room_name,
        "room_bulletin" to room_bulletin,
        "room_description" to room_description,
        "room_description_topic" to room_description_topic,
        "room_hello_text" to room_hello_text,
        "room_background" to room_background,
    )
    return apiService.updateRoomBaseInfo(body)
}
