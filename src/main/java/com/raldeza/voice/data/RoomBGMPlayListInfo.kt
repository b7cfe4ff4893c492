/*
 * Immutable record holding KTVMusicInfoSet entries together with RequestId and ScrollToken
 * strings.
 */
package com.raldeza.voice.data

data class RoomBGMPlayListInfo(
    val KTVMusicInfoSet: List<KTVMusicInfoSet>,
    val RequestId: String,
    val ScrollToken: String
)
