/*
 * Holds one audited user's id, nested user info and creation time.
 */
package com.raldeza.voice.data

data class ClubAuditsUsers(
    val user_id: String,
    val user_info: ClubAuditsUserInfo,
    val created_at: Long
)
