package com.raldeza.voice.ui.room

object RoomActivityInitClick1111 : (kotlin.Boolean) -> Unit {
    override fun invoke(it: kotlin.Boolean) {
    }
}
