/*
 * Carries the id and the number of a gift to send.
 */
package com.raldeza.voice.data

data class GiveGiftParam(
    val send_gift_id: Int,
    val send_gift_num: Int
)
