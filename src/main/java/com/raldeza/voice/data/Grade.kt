/*
 * Holds a grade's id, type, auth name and level, description and image string.
 */
package com.raldeza.voice.data

data class Grade(
    val id: Int,
    val grade_type: Int,
    val auth_name: String,
    val auth_level: Int,
    val description: String,
    val image: String
)
