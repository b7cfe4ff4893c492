/*
 * Value holder pairing a mic_heart_num count with the user's name, image, sex, birthday and grade.
 */
package com.raldeza.voice.data

data class RoomMicHeartBean(
    val mic_heart_num: Long,
    val user_birthday: Int,
    val user_grade: UserGrade,
    val user_image: String,
    val user_name: String,
    val user_sex: Int
)
