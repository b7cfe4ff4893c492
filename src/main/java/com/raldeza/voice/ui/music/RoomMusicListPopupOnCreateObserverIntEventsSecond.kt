/*
 * Delivers each Int event to block when tags is empty or holds the message's tag, looping until
 * the subscription closes.
 */
package com.raldeza.voice.ui.music

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveIntEventsSecond(
    vararg tags: String,
    block: suspend CoroutineScope.(Int) -> Unit,
) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (msg in subscription) {
            if (msg.event is Int) {
                if (tags.isEmpty()) {
                    block(msg.event as Int)
                } else if (tags.firstOrNull { msg.tag == it } != null) {
                    block(msg.event as Int)
                }
            }
        }
    } finally {
        // Releases the subscription even when block throws or the caller is cancelled.
        subscription.cancel()
    }
}
