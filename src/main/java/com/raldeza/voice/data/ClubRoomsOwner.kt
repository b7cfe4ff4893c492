/*
 * Immutable owner record used by ClubRooms and ClubRoomInfo2; unlike ClubInfoRoomListRoomsOwner it
 * also holds a string owner_user_id.
 */
package com.raldeza.voice.data

data class ClubRoomsOwner(
    val owner_id: Int,
    val owner_user_id: String,
    val owner_image: String,
    val owner_name: String
)
