/*
 * Holds fourteen properties in one data class, where only relationship is mutable.
 */
package com.raldeza.voice.data

/**
 * Changing relationship changes the results of equals and hashCode for that instance.
 */
data class UserInfo(
    val ex_user_id: Int,
    val user_id: String,
    val user_image: String,
    val user_name: String,
    val user_sex: Int,
    val user_birthday: Long,
    val room_role: Int,
    val app_role: Int,
    val create_time: String,
    val ban_time: Int,
    val operate_id: String,
    val operate_name: String,
    val user_grade: UserGrade,
    var relationship: Int
)
