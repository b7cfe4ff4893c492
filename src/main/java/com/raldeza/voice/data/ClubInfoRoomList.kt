/*
 * Wraps a club's room entries with a separately stored count; rooms may be null.
 */
package com.raldeza.voice.data

data class ClubInfoRoomList(
    val rooms: List<ClubInfoRoomListRooms>?,
    val count: Int
)
