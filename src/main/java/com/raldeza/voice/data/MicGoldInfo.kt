/*
 * Immutable pair linking a mic_gold_summary integer to a mic_id; held in MicFinanceBean.
 */
package com.raldeza.voice.data

data class MicGoldInfo(
    val mic_gold_summary: Int,
    val mic_id: Int
)
