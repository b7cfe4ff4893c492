package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach

// Passes broadcast events holding a String to the block; an empty tag list accepts every tag.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.receiveEventString24(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { channelMessage ->
        // Tags are matched by exact equality.
        if (channelMessage.event is String&& (tags.isEmpty() || tags.contains(channelMessage.tag))){
            // Runs inline, so later events wait for the block to return.
            block(channelMessage.event)
        }
    }
}
