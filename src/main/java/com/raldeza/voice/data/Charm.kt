/*
 * Charm grade, experience figures, medal images and optional CharmAuth entries.
 */
package com.raldeza.voice.data

/**
 * Only now_experience can change after construction; auth may be null.
 */
data class Charm(
    val picture: String,
    val badge: String,
    val big_medal: String,
    val big_medal_vfx: String,
    val experience: Int,
    val grade: Int,
    val next_grade: Int,
    var now_experience: Int,
    val now_grade_experience: Int,
    val now_need_experience: Int,
    val auth: MutableList<CharmAuth>?
)
