/*
 * Forwards each MyMessage event from the shared broadcast channel to the block when its tag
 * matches.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.im.data.MyMessage
import kotlinx.coroutines.CoroutineScope

/**
 * 接收事件
 * @param block 接收挂起函数，可挂起其他BroadcastChannel接收
 */
suspend fun RoomActivity.receiveMyMessage(scope: CoroutineScope, vararg tags:String, block:suspend CoroutineScope.(MyMessage)->Unit)  {
    for (bus in broadcastChannel.openSubscription()) {
        val event = bus.event
        if (event is MyMessage && (tags.isEmpty() || tags.contains(bus.tag))) {
            // The block runs inside the loop, so later events wait until it returns.
            block.invoke(scope, event)
        }
    }
}
