/*
 * One CharmAuth entry, with a default for every field.
 */
package com.raldeza.voice.data

/**
 * All defaults let this be built with no arguments.
 */
data class CharmAuth(
    val level: Number = 0,
    val auth_name: String = "",
    val description: String = "",
    val grade_type: Int = 0,
    val id: Int = 0,
    val image: String = "",
    val status: Int = 0
)
