/*
 * Immutable record holding PlaylistBaseInfoSet entries alongside a RequestId string and an integer
 * TotalCount.
 */
package com.raldeza.voice.data

data class RoomBGMListBean(
    val PlaylistBaseInfoSet: List<PlaylistBaseInfoSet>,
    val RequestId: String,
    val TotalCount: Int
)
