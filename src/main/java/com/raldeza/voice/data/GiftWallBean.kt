/*
 * Combines a list of Gift entries and a Pager with the received and total counts, kinds and
 * values, plus a non-obtained kind count.
 */
package com.raldeza.voice.data

data class GiftWallBean(
    val gift_list: List<Gift>,
    val non_obtain_kind: Int,
    val pager: Pager,
    val receive_count: Int,
    val receive_kind: Int,
    val receive_value: Int,
    val total_count: Int,
    val total_kind: Int
)
