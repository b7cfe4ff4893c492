/*
 * Holds a room's ids, name, image, person count, ban values and room_role.
 */
package com.raldeza.voice.data

data class RoomInfo(
    val exterior_room_id: Int,
    val is_ban_chat: Int,
    val is_ban_mic: Int,
    val room_id: Int,
    val room_image: String,
    val room_name: String,
    val room_person_num: Int,
    val room_role: Int
)
