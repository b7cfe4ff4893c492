/*
 * Pairs a gift count with a list of GiftInfo entries, stored as independent fields.
 */
package com.raldeza.voice.data

data class UserCardInGiftInfo(
    val gift_count: Int,
    val gift_list: List<GiftInfo>
)
