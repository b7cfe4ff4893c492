/*
 * Groups Manager entries into two lists: manager and super_manager.
 */
package com.raldeza.voice.data

data class RoomManagersBean(
    val manager: List<Manager>,
    val super_manager: List<Manager>
)
