package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach

// Passes broadcast events holding an MQBaseData to the block; an empty tag list accepts every tag.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.receiveEventMqBaseData22(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    // Each call opens its own subscription, so every receiver sees each matching event.
    broadcastChannel.openSubscription().consumeEach { channelMessage ->
        // Subclass instances of MQBaseData also match.
        if (channelMessage.event is MQBaseData<*>&& (tags.isEmpty() || tags.contains(channelMessage.tag))){
            block(channelMessage.event)
        }
    }
}
