/*
 * Mutable guild membership record tying a user id string to two guild ids and two further integer
 * fields.
 */
package com.raldeza.voice.data

data class GuildRole(
    var UserId: String,
    var guild_id: Int,
    var guild_inner_id: Int,
    var auth_create_room: Int,
    var member_type: Int,
) {

}
