/*
 * Wraps RoomMicHeartBean entries in a single list field.
 */
package com.raldeza.voice.data

data class RoomMicHeartRankBean(
    val list: List<RoomMicHeartBean>
)
