/*
 * Feeds each matching MQBaseData event from the broadcast channel to block, and consumeEach
 * cancels the subscription when the loop ends or throws.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun <T> CoroutineScope.observeMqEvents12(vararg tags: String, crossinline block: suspend CoroutineScope.(T) -> Unit) {
    broadcastChannel.openSubscription().consumeEach {
        if (it.event is MQBaseData<*>) {
            // An empty tags array matches every tag.
            if (tags.isEmpty() || tags.contains(it.tag)) block(this, it.event as T)
        }
    }
}
