/*
 * Summarizes one song: album, duration, ID, name, recommendation type, rights, singers and singer
 * image link.
 */
package com.raldeza.voice.data

data class KTVMusicInfoSet(
    val AlbumInfo: AlbumInfo,
    val Duration: Int,
    val MusicId: String,
    val Name: String,
    val RecommendType: String,
    val RightSet: List<String>,
    val SingerImageUrl: String,
    val SingerSet: List<String>
)
