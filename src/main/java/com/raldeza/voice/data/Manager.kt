/*
 * Describes one user by image, id, name, an Int sex value and a UserGradeBean grade.
 */
package com.raldeza.voice.data

data class Manager(
    val image: String,
    val user_id: String,
    val user_name: String,
    val sex: Int,
    val user_grade: UserGradeBean
)
