package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Passes every broadcast [Int] event whose tag matches [tags] to [block].
 * An empty [tags] matches every tag.
 */
suspend fun CoroutineScope.roomActivityReceiveEvent8(
    vararg tags: String,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // Suspends the caller until the subscription closes or the scope is cancelled.
    for (it in broadcastChannel.openSubscription()) {
        // Long and other number types fail this check and are skipped.
        if (it.event is Int) {
            if (tags.isEmpty() || tags.contains(it.tag)) {
                block.invoke(this, it.event)
            }
        }
    }
}
