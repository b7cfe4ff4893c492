/*
 * Launches a listener that forwards MQBaseData events from the shared broadcast channel to block,
 * keeping only the given tags when any are passed.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

fun CoroutineScope.receiveRoomMqEvent18(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) =
    launch {
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is MQBaseData<*>) {
                // With tags ("a"), an event tagged "a" reaches block and one tagged "b" is
                // skipped.
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(this, event.event)
                }
            }
        }
    }
