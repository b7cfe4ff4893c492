/*
 * Holds one club record: its ids, owner user, name, avatar, chairman and view type.
 */
package com.raldeza.voice.data

data class ClubSh(
    val guild_inner_id: Int,
    val guild_id: Int,
    val user_id: String,
    val guild_name: String,
    val guild_avatar: String,
    val chairman_id: Int,
    /**俱乐部最新主席*/
    val chairman_name: String,
    /**1;直播间查看  2：列表查看*/
    val view_type: Int,
)
