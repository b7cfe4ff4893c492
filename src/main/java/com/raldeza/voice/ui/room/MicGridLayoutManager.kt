/*
 * Four-column grid layout for the room's seats, with vertical scrolling always turned off.
 */
package com.raldeza.voice.ui.room

import androidx.recyclerview.widget.GridLayoutManager

internal class MicGridLayoutManager(context: RoomActivity) : GridLayoutManager(context, 4) {
    override fun canScrollVertically(): kotlin.Boolean {
        return false
    }
}
