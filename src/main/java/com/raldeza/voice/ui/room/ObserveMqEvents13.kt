/*
 * Forwards each MQBaseData event from the broadcast channel to block until the subscription closes
 * or the calling coroutine is cancelled.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope

suspend inline fun <T> CoroutineScope.observeMqEvents13(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (it in subscription) {
            if (it.event is MQBaseData<*>) {
                // If no tags are given, every tag matches.
                if (tags.isEmpty() || tags.contains(it.tag)) block(this, it.event as T)
            }
        }
    } finally {
        // Releases the subscription even if block throws.
        subscription.cancel()
    }
}
