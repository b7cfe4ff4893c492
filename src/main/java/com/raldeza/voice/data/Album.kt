/*
 * Holds the blurred cover picture URL of an album.
 */
package com.raldeza.voice.data

data class Album(
    val blurPicUrl: String
)
