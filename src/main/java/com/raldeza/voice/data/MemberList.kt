/*
 * Immutable value holding one member entry together with its nested MemberListUserInfo record.
 */
package com.raldeza.voice.data

data class MemberList(
    val user_id: String,
    val serial_sum: Int,
    val member_type: Int,
    val user_info: MemberListUserInfo
)
