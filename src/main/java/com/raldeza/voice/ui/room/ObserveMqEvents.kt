/*
 * Feeds each MQBaseData event from the broadcast channel to block until the subscription ends or
 * the caller is cancelled.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope

suspend inline fun <T> CoroutineScope.observeMqEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (it in subscription) {
            if (it.event is MQBaseData<*>) {
                if (tags.isEmpty() || tags.contains(it.tag)) block(this, it.event as T)
            }
        }
    } finally {
        // This also runs when the caller is cancelled or block throws, so the subscription is
        // released.
        subscription.cancel()
    }
}
