package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope

suspend inline fun <T> CoroutineScope.observeMqEvents13(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    // Suspends the caller for each event; return only happens when the subscription channel
    // closes.
    for (it in broadcastChannel.openSubscription()) {
        if (it.event is MQBaseData<*>) {
            if (tags.isEmpty() || tags.contains(it.tag)) block(this, it.event as T)
        }
    }
}
