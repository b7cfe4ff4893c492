/*
 * Immutable record of member type, four serial sums, sex and a Long birthday, wrapping one nested
 * ClubRoomInfo2.
 */
package com.raldeza.voice.data

data class ClubRoomInfo(
    val member_type: Int,
    val day_serial_sum: Int,
    val week_serial_sum: Int,
    val month_serial_sum: Int,
    val room_serial_sum: Int,
    val room_info: ClubRoomInfo2,
    val sex: Int,
    val birthday: Long
)
