/*
 * Pairs a mic id with the id string of the obtaining user.
 */
package com.raldeza.voice.data

data class GiveUserParam(
    val mic_id: Int,
    val obtain_user_id: String
)
