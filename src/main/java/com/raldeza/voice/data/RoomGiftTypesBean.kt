/*
 * Holds one gift category entry, with a mutable selection flag.
 */
package com.raldeza.voice.data

data class RoomGiftTypesBean(
    val id: Int = 0,
    val obj_name: String = "",
    val obj_type: Int = 0,
    var select: Boolean = false
)
