/*
 * Describes a gift by its name, count, picture and integer price.
 */
package com.raldeza.voice.mqtt.message

data class GiftInfo (
    val gift_name: String,
    val gift_num: Int,
    val gift_picture: String,
    val gift_price: Int
)
