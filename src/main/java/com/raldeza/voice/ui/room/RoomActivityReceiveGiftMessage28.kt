/*
 * Filters the same way as receiveGiftMessage, but reads the subscription with a for loop instead
 * of consumeEach.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.GiftMessage
import kotlinx.coroutines.CoroutineScope

/**
 * 接收事件
 * @param block 接收挂起函数，可挂起其他BroadcastChannel接收
 */
suspend fun RoomActivity.receiveGiftMessage2(scope: CoroutineScope, vararg tags:String, block:suspend CoroutineScope.(GiftMessage)->Unit)  {
    for (bus in broadcastChannel.openSubscription()) {
        val event = bus.event
        // Events of other types are dropped here, so only GiftMessage reaches the block.
        if (event is GiftMessage && (tags.isEmpty() || tags.contains(bus.tag))) {
            block.invoke(scope, event)
        }
    }
}
