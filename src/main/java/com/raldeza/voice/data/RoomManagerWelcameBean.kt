/*
 * Plain value holder for one record with text, user id, and create, update and delete times.
 */
package com.raldeza.voice.data

data class RoomManagerWelcameBean(
    val context: String,
    val create_time: Long,
    val delete_time: Int,
    val id: Int,
    val update_time: Long,
    val user_id: String
)
