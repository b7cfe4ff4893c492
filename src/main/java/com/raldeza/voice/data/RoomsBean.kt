/*
 * Holds a replaceable, mutable room list plus a separate, unlinked count.
 */
package com.raldeza.voice.data

data class RoomsBean(
    var rooms: MutableList<Room>,
    val count: Int,
)
