/*
 * Accepts a mic mute flag and discards it without acting on it.
 */
package com.raldeza.voice.ui.room

object IgnoreMuteMicUpdate : (kotlin.Boolean) -> Unit {
    override fun invoke(it: kotlin.Boolean) {
    }
}
