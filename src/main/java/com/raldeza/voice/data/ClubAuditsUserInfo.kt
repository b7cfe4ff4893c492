/*
 * User fields for club audits.
 */
package com.raldeza.voice.data

/**
 * display_id is nullable, and birthday is held as a Long.
 */
data class ClubAuditsUserInfo (
    val user_id: String,
    val display_id: Int?,
    val head_icon: String,
    val name: String,
    val sex: Int,
    val birthday: Long
)
