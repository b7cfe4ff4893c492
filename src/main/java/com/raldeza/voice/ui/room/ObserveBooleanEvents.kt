/*
 * Feeds each Boolean event from the broadcast channel to block until the subscription ends.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

suspend inline fun <T> CoroutineScope.observeBooleanEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    broadcastChannel.openSubscription().consume {
        for (it in this) {
            if (it.event is Boolean) {
                // An empty tags array matches every tag. The label selects the scope because
                // consume makes the channel the receiver.
                if (tags.isEmpty() || tags.contains(it.tag)) block(this@observeBooleanEvents, it.event as T)
            }
        }
    }
}
