/*
 * Pairs a club member's display id and user id with name and member type.
 */
package com.raldeza.voice.data

data class ClubDirector(
    val display_id: Int,
    val user_id: String,
    val name: String,
    val member_type: Int
)
