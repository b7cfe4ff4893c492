/*
 * Holds a mutable list of MicGoldInfo entries alongside one room_gold_summary integer.
 */
package com.raldeza.voice.data

data class MicFinanceBean(
    val mic_gold_info: MutableList<MicGoldInfo>,
    val room_gold_summary: Int
)
