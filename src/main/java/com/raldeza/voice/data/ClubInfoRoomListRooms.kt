/*
 * Describes one room in a club listing, with its ids, image, name, owner, topic, person and hot
 * counts, and user image strings.
 */
package com.raldeza.voice.data

data class ClubInfoRoomListRooms(
    val guild_id: Int,
    val ex_id: Int,
    val room_id: Int,
    val image: String,
    val name: String,
    val owner: ClubInfoRoomListRoomsOwner,
    val person_num: Int,
    val topic_name: String,
    val users_image: List<String>,
    val hot_num: Int
)
