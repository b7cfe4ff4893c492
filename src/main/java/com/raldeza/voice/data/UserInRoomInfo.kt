/*
 * Groups nine read-only properties, seven Int and two String, into one value compared by content.
 */
package com.raldeza.voice.data

data class UserInRoomInfo(
    val exterior_room_id: Int,
    val room_id: Int,
    val room_name: String,
    val room_person_num: Int,
    val user_mic_num: Int,
    val room_image: String,
    val room_role: Int,
    val is_ban_chat: Int,
    val is_ban_mic: Int
)
