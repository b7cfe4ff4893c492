/*
 * Starts a coroutine that reads the shared broadcast channel and passes each join-or-kick room
 * message to block; cancelling the returned Job ends the subscription.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.JoinOrKickRoomMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

fun CoroutineScope.receiveRoomJoinOrKickEvent(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) =
    launch {
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is JoinOrKickRoomMessage) {
                // No tags accepts every tag; otherwise the event tag must equal one of them.
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    // The receiver is the listener's own scope, so coroutines block launches are
                    // children of the returned Job.
                    block(this, event.event)
                }
            }
        }
    }
