/*
 * Holds gains and gold amounts as Longs, each alongside its able and lock figures.
 */
package com.raldeza.voice.data

data class GoldInfo(
    val gains: Long,
    val gains_able: Long,
    val gains_lock: Long,
    val gold: Long,
    val gold_able: Long,
    val gold_lock: Long
)
