/*
 * Holds two strings, an address and a position, as plain data.
 */
package com.raldeza.voice.mqtt.message

data class VFX(
    val address: String,
    val position: String,
)
