/*
 * Holds KTVMusicDetailInfoSet entries, the ids in NotExistMusicIdSet, and a RequestId string.
 */
package com.raldeza.voice.data

data class RoomMusicInfoBean(
    val KTVMusicDetailInfoSet: List<KTVMusicDetailInfoSet>,
    val NotExistMusicIdSet: List<String>,
    val RequestId: String
)
