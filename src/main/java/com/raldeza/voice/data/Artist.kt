/*
 * Holds an artist's name with an id typed as Double.
 */
package com.raldeza.voice.data

data class Artist(
    val id: Double,
    val name: String
)
