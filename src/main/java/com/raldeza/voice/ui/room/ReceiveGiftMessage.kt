/*
 * Reads the shared broadcast channel and passes each GiftMessage event with a matching tag to the
 * block, one event at a time.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.mqtt.message.GiftMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收事件
 * @param block 接收挂起函数，可挂起其他BroadcastChannel接收
 */
suspend fun RoomActivity.receiveGiftMessage(scope: CoroutineScope, vararg tags:String, block:suspend CoroutineScope.(GiftMessage)->Unit)  {
    broadcastChannel.openSubscription().consumeEach { bus ->
        val event = bus.event
        // An empty tags list accepts every tag; with tags "a", an event tagged "b" is skipped.
        if (event is GiftMessage && (tags.isEmpty() || tags.contains(bus.tag))) {
            block.invoke(scope, event)
        }
    }
}
