/*
 * Room id, a count and a reassignable mutable Mic list; count is stored, not computed from
 * mic.size.
 */
package com.raldeza.voice.data

data class MicsBean(
    val count: Int,
    var mic: MutableList<Mic>,
    val room_id: Int
)
