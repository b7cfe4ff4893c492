/*
 * Joins room, user, picture and GiftInfoSuit fields with a DetailInfo held in a var that can be
 * replaced.
 */
package com.raldeza.voice.mqtt.message

data class GiftMessage (
    val ex_room_id: Int,
    val picture: String,
    val top_picture: String,
    val template_type: Int,
    var detail_info: DetailInfo,
    val user_id: String,
    val user_name: String,
    val game_name: String,
    val head_icon: String,
    val gift_info: GiftInfoSuit

)
