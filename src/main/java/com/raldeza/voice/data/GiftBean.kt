/*
 * Wraps a non-null list of GiftBagInfo entries together with an integer total_value.
 */
package com.raldeza.voice.data

data class GiftBean(
    val gift_bag_infos: List<GiftBagInfo>,
    val total_value: Int
)
