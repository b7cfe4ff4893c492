/*
 * Immutable holder for one gift's id, count, name, vfx string, picture string and price.
 */
package com.raldeza.voice.data

data class GiftInfo(
    val gift_id: Int,
    val gift_num: Int,
    val gift_name: String,
    val gift_vfx: String,
    val gift_picture: String,
    val gift_price: Int
)
