/*
 * Holds nine read-only properties in one data class, where only goods is nullable.
 */
package com.raldeza.voice.data

data class UserInfoX(
    val birthday: Int,
    val experience: Int,
    val level: Int,
    val user_image: String,
    val user_name: String,
    val previous: Int,
    val sex: Int,
    val user_grade: UserGrade,
    val goods: UserGoods?
)
