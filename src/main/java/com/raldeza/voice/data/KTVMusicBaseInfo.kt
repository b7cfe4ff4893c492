/*
 * Immutable track metadata: album, integer duration, id, name, recommend type, and string lists of
 * rights and singers, with the lists compared element by element in equals.
 */
package com.raldeza.voice.data

data class KTVMusicBaseInfo(
    val AlbumInfo: AlbumInfo,
    val Duration: Int,
    val MusicId: String,
    val Name: String,
    val RecommendType: String,
    val RightSet: List<String>,
    val SingerImageUrl: String,
    val SingerSet: List<String>
)
