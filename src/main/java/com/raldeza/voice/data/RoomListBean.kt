/*
 * Holds one read-only room list entry: its ids, topic, counts, owner, user image strings and
 * follow flag.
 */
package com.raldeza.voice.data

data class RoomListBean(
    val name: String,
    val ex_room_id: Int,
    val room_id: Int,
    val topic_name: String,
    val topic_picture: String,
    val hot_num: Int,
    val person_num: Int,
    val image: String,
    val owner: Owner,
    val users_image: List<String>,
    val is_follow: Int,
)
