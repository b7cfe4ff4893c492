package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes every broadcast [MQBaseData] event whose tag matches [tags] to [block].
 * An empty [tags] matches every tag.
 */
suspend fun CoroutineScope.roomActivityReceiveEvent5(
    vararg tags: String,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // Suspends the caller until the subscription closes or the scope is cancelled.
    broadcastChannel.openSubscription().consumeEach {
        // The payload type is erased, so any MQBaseData passes and block must cast.
        if (it.event is MQBaseData<*>) {
            if (tags.isEmpty() || tags.contains(it.tag)) {
                block.invoke(this, it.event)
            }
        }
    }
}
