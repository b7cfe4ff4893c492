/*
 * Read-only value record pairing an integer type with its name and desc strings.
 */
package com.raldeza.voice.data

data class FeedbackType(
    val type: Int,
    val name: String,
    val desc: String
)
