/*
 * Suspends and hands each Double broadcast to block, in arrival order, until the subscription
 * closes or the coroutine is cancelled; with no tags every Double passes, otherwise only those
 * whose tag equals one given.
 */
package com.raldeza.voice.ui.music

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveDoubleEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Double) -> Unit,
) {
    val subscription = broadcastChannel.openSubscription()
    try {
    for (msg in subscription) {
        if (msg.event is Double) {
            if (tags.isEmpty()) {
                block(msg.event as Double)
            } else if (tags.firstOrNull { msg.tag == it } != null) {
                block(msg.event as Double)
            }
        }
    }
    } finally {
        // Runs even when block throws or the caller is cancelled, so the subscription is always
        // released.
        subscription.cancel()
    }
}
