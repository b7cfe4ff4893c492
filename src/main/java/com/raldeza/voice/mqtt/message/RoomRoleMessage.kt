/*
 * Pairs a room id and user id with a numeric room role.
 */
package com.raldeza.voice.mqtt.message

data class RoomRoleMessage(
    val room_id: Int,
    val user_id: String,
    val room_user_role:Int,
)
