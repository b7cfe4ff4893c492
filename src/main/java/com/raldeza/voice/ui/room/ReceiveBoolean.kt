/*
 * Reads the shared broadcast channel until it closes or the caller is cancelled, and passes each
 * Boolean event with a matching tag to the block.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收事件
 * @param block 接收挂起函数，可挂起其他BroadcastChannel接收
 */
suspend fun RoomActivity.receiveBoolean(scope: CoroutineScope, vararg tags:String, block:suspend CoroutineScope.(Boolean)->Unit)  {
    // consumeEach cancels this subscription when the loop ends or throws.
    broadcastChannel.openSubscription().consumeEach { bus ->
        val event = bus.event
        if (event is Boolean && (tags.isEmpty() || tags.contains(bus.tag))) {
            block.invoke(scope, event)
        }
    }
}
