/*
 * Immutable per-room record with guild, external and room ids, head count and topic; the element
 * type of ClubRoomList.rooms.
 */
package com.raldeza.voice.data

data class ClubRooms(
    val guild_id: Int,
    val ex_id: Int,
    val room_id: Int,
    val image: String,
    val name: String,
    val owner: ClubRoomsOwner,
    val person_num: Int,
    val topic_name: String,
    val auth_view_detail: Int
)
