/*
 * Pairs a gift count with a list of Gift entries, both read-only.
 */
package com.raldeza.voice.data

data class UserGiftInfo(
    val gift_count: Int,
    val gift_list: List<Gift>
)
