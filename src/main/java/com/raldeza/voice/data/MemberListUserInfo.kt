/*
 * Immutable set of user profile fields, nested as user_info inside each MemberList entry.
 */
package com.raldeza.voice.data

data class MemberListUserInfo(
    val user_id: String,
    val display_id: Int,
    val head_icon: String,
    val name: String,
    val sex: Int,
    val birthday: Long
)
