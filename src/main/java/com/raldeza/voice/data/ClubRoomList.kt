/*
 * Immutable list of ClubRooms with a separate count; nothing here ties count to rooms.size.
 */
package com.raldeza.voice.data

data class ClubRoomList(
    val rooms: List<ClubRooms>,
    val count: Int
)
