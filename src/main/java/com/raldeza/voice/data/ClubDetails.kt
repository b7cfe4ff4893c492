/*
 * Bundles a club's integer permission flags, day, week and month serial counters, guild info,
 * members and room list into one immutable value.
 */
package com.raldeza.voice.data

data class ClubDetails(
    val guild_id: Int,
    val member_type: Int,
    val auth_data: Int,
    val auth_invite: Int,
    val auth_info: Int,
    val auth_check: Int,
    val auth_member: Int,
    val auth_room: Int,
    val auth_wallet: Int,
    val auth_room_wallet: Int,
    val auth_create_room: Int,
    val auth_member_delete: Int,
    val guild_relation_type: Int,
    val guild_day_serial: Int,
    val guild_week_serial: Int,
    val guild_month_serial: Int,
    val guild_info: GuildInfo,
    val member_list: List<MemberList>?,
    val room_list: ClubInfoRoomList
)
