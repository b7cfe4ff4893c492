/*
 * Read-only guild record: two integer ids, name, avatar, member and room counts, intro text and a
 * Long creation value.
 */
package com.raldeza.voice.data

data class GuildInfo(
    val guild_inner_id: Int,
    val guild_id: Int,
    val guild_name: String,
    val guild_avatar: String,
    val member_count: Int,
    val rooms: Int,
    val guild_intro: String,
    val created_at: Long,
)
