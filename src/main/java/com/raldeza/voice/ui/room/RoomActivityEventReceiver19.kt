/*
 * Launches a listener that hands tag-matching MQBaseData events from the shared broadcast channel
 * to block until the returned Job is cancelled.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

fun CoroutineScope.receiveRoomMqEvent19(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) =
    launch {
        // The check uses MQBaseData<*> because the type argument is erased at runtime; events of
        // other types are dropped.
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is MQBaseData<*>) {
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(this, event.event)
                }
            }
        }
    }
