/*
 * Feeds each MQBaseData event whose tag matches to block until the subscription ends or the caller
 * is cancelled.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope

suspend inline fun <T> CoroutineScope.observeMqEvents11(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (it in subscription) {
            if (it.event is MQBaseData<*>) {
                if (tags.isEmpty() || tags.contains(it.tag)) block(this, it.event as T)
            }
        }
    } finally {
        // Reached on cancellation or when block throws, so the subscription is always released.
        subscription.cancel()
    }
}
