/*
 * Immutable holder for an owner's integer id, image string and name.
 */
package com.raldeza.voice.data

data class ClubInfoRoomListRoomsOwner(
    val owner_id: Int,
    val owner_image: String,
    val owner_name: String
)
