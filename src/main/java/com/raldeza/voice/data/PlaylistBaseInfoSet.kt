/*
 * Pairs a string PlaylistId with a string Title, both immutable.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class PlaylistBaseInfoSet(
    val PlaylistId: String,
    val Title: String
)
