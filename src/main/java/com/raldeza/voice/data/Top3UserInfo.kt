/*
 * Pairs an exterior user id with that user's image string.
 */
package com.raldeza.voice.data

data class Top3UserInfo(
    val exterior_user_id: Int,
    val user_image: String
)
