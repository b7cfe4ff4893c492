/*
 * Holds one application record; only user_grade can be reassigned after it is built.
 */
package com.raldeza.voice.data

data class Apply(
    val apply_time: Int,
    val ex_user_id: Int,
    val id: Int,
    val mic_num: Int,
    val user_image: String,
    val user_name: String,
    var user_grade: UserGrade
)
