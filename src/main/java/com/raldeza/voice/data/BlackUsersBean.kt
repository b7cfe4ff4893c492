/*
 * Wraps a UserInfo list along with a count that is kept as its own field.
 */
package com.raldeza.voice.data

data class BlackUsersBean(
    val black_infos: List<UserInfo>,
    val count: Int
)
