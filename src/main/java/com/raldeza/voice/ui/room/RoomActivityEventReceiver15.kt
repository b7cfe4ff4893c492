/*
 * Launches a listener that hands each MQBaseData event from the shared broadcast channel to block
 * when its tag matches, or for any tag if none are given.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

fun CoroutineScope.receiveRoomMqEvent15(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) =
    launch {
        // consumeEach cancels the subscription when the loop ends, including when block throws or
        // the Job is cancelled.
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is MQBaseData<*>) {
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(this, event.event)
                }
            }
        }
    }
