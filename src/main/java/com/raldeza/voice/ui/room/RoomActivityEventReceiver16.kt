/*
 * Launches a listener that passes each MQBaseData event from the shared broadcast channel to
 * block, filtered by tag, and releases the subscription itself.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.receiveRoomMqEvent16(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) =
    launch {
        // Held in a variable so the finally block can reach it.
        val subscription = broadcastChannel.openSubscription()
        try {
            for (event in subscription) {
                if (event.event is MQBaseData<*>) {
                    if (tags.isEmpty() || tags.contains(event.tag)) {
                        block(this, event.event)
                    }
                }
            }
        } finally {
            // Runs on any exit: Job cancellation, an exception from block, or the channel closing.
            subscription.cancel()
        }
    }
