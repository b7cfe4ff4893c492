package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MQBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach

// Passes broadcast events holding an MQBaseData to the block; an empty tag list accepts every tag.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.receiveEventMqBaseData(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    // Loops until the channel closes or this coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { channelMessage ->
        if (channelMessage.event is MQBaseData<*>&& (tags.isEmpty() || tags.contains(channelMessage.tag))){
            // Runs inline, so later events wait for the block to return.
            block(channelMessage.event)
        }
    }
}
