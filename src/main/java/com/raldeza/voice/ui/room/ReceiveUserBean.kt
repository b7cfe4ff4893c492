/*
 * Forwards each UserBean event from the shared broadcast channel to the block when its tag
 * matches.
 */
package com.raldeza.voice.ui.room

import com.drake.channel.broadcastChannel
import com.raldeza.voice.data.UserBean
import kotlinx.coroutines.CoroutineScope

/**
 * 接收事件
 * @param block 接收挂起函数，可挂起其他BroadcastChannel接收
 */
suspend fun RoomActivity.receiveUserBean(scope: CoroutineScope, vararg tags:String, block:suspend CoroutineScope.(UserBean)->Unit)  {
    for (bus in broadcastChannel.openSubscription()) {
        val event = bus.event
        if (event is UserBean && (tags.isEmpty() || tags.contains(bus.tag))) {
            // The block gets the passed scope as its receiver, not the coroutine running this
            // loop.
            block.invoke(scope, event)
        }
    }
}
