package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach

// Passes broadcast events holding a String to the block; an empty tag list accepts every tag.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.receiveEventString(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    // Loops until the channel closes or this coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { channelMessage ->
        // Other CharSequence types are skipped.
        if (channelMessage.event is String&& (tags.isEmpty() || tags.contains(channelMessage.tag))){
            block(channelMessage.event)
        }
    }
}
