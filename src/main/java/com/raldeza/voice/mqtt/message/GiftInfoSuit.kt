/*
 * Mirrors GiftInfo's fields but is a separate type, never equal to it.
 */
package com.raldeza.voice.mqtt.message

data class GiftInfoSuit (
    val gift_name: String,
    val gift_num: Int,
    val gift_picture: String,
    val gift_price: Int

)
