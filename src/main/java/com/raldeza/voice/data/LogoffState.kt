/*
 * Holds six Int values covering account safety, both wallets, guild membership, banning and noble
 * status.
 */
package com.raldeza.voice.data

data class LogoffState(
    val account_safety: Int,
    val wallet: Int,
    val join_guild: Int,
    val is_banning: Int,
    val virtually_wallet: Int,
    val is_noble: Int
)
