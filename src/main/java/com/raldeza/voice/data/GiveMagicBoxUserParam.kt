/*
 * Pairs a pit id with the target user's id string.
 */
package com.raldeza.voice.data

data class GiveMagicBoxUserParam(
    val pit_id: Int,
    val uid: String
)
