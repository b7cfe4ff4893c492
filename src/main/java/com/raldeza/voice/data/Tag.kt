/*
 * Holds a tag's name, its two background strings, font color and font size.
 */
package com.raldeza.voice.data

data class Tag(
    val background_inner: String,
    val background_outer: String,
    val font_color: String,
    val font_size: Int,
    val name: String
)
