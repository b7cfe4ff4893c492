/*
 * Immutable record made of an integer id, an image string and a name.
 */
package com.raldeza.voice.data

data class RoomBGBean(
    val id: Int,
    val image: String,
    val name: String
)
