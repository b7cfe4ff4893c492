/*
 * Opens a new subscription to the broadcast channel and forwards each MicUserNumberMessage event
 * with a matching tag to the block.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.MicUserNumberMessage
import kotlinx.coroutines.CoroutineScope

/**
 * 接收事件
 * @param block 接收挂起函数，可挂起其他BroadcastChannel接收
 */
suspend fun RoomActivity.receiveMicUserNumberMessage(scope: CoroutineScope, vararg tags:String, block:suspend CoroutineScope.(MicUserNumberMessage)->Unit)  {
    // Each pass suspends until the next event arrives, and the loop stops when the channel closes.
    for (bus in broadcastChannel.openSubscription()) {
        val event = bus.event
        if (event is MicUserNumberMessage && (tags.isEmpty() || tags.contains(bus.tag))) {
            block.invoke(scope, event)
        }
    }
}
