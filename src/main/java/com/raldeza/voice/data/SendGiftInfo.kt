/*
 * Holds one gift's id, name, count, price, picture and gift_vfx strings.
 */
package com.raldeza.voice.data

data class SendGiftInfo(
    val gift_name: String,
    val gift_num: Int,
    val gift_picture: String,
    val gift_price: Int,
    val gift_vfx: String,
    val id: Int,
)
