package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach

// Passes broadcast events holding an ArrayList to the block; an empty tag list accepts every tag.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.receiveEventArrayList(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    // Suspends until the channel closes or this coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { channelMessage ->
        // Erasure means any ArrayList matches, whatever its elements.
        if (channelMessage.event is ArrayList<*>&& (tags.isEmpty() || tags.contains(channelMessage.tag))){
            block(channelMessage.event)
        }
    }
}
