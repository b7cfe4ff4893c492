/*
 * Starts a coroutine that forwards every MQBaseData payload from the shared broadcast channel to
 * block, optionally limited to the given tags, until the returned Job is cancelled.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

fun CoroutineScope.receiveRoomMqEvent(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) =
    launch {
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is MQBaseData<*>) {
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    // block runs inside the loop, so the next event waits until it returns.
                    block(this, event.event)
                }
            }
        }
    }
