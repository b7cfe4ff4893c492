/*
 * Room record in which only is_follow and users_image are var, so only those two can change after
 * construction.
 */
package com.raldeza.voice.data

data class Room(
    val ex_room_id: Int,
    val hot_num: Int,
    val image: String,
    val is_beautiful_number: Int,
    var is_follow: Int,
    val name: String,
    val owner: Owner,
    val person_num: Int,
    val room_id: Int,
    val topic_name: String,
    val topic_picture: String,
    var users_image: List<String>
)
