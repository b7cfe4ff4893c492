/*
 * Groups a track's album, artists, hMusic details, id, name and play URL.
 */
package com.raldeza.voice.data

data class BGMInfoBean(
    val album: Album,
    val artists: List<Artist>,
    val hMusic: HMusic,
    val id: Int,
    val name: String,
    val playUrl: String
)
