/*
 * Immutable room record nested inside ClubRoomInfo, carrying its own ClubRoomsOwner.
 */
package com.raldeza.voice.data

data class ClubRoomInfo2(
    val ex_room_id: Int,
    val create_time: Long,
    val image: String,
    val name: String,
    val owner: ClubRoomsOwner
)
