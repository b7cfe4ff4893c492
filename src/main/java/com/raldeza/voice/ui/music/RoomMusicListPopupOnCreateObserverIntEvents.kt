/*
 * Suspends and hands each Int broadcast to block, accepting any tag when none are passed, until
 * the stream ends.
 */
package com.raldeza.voice.ui.music

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveIntEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Int) -> Unit,
) {
    val subscription = broadcastChannel.openSubscription()
    // consumeEach cancels the subscription when the loop finishes or throws.
    subscription.consumeEach { msg ->
        if (msg.event is Int) {
            if (tags.isEmpty()) {
                block(msg.event as Int)
            } else if (tags.firstOrNull { msg.tag == it } != null) {
                block(msg.event as Int)
            }
        }
    }
}
