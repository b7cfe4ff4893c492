/*
 * Forwards conversation SDK callbacks to event channels, each on its own tag: the total unread
 * count as an Int, and new or changed conversation lists.
 */
package com.raldeza.voice.im

import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener

class TIMConversationListener : V2TIMConversationListener() {
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        super.onTotalUnreadMessageCountChanged(totalUnreadCount)
        // toInt keeps only the low 32 bits if the count exceeds the Int range.
        totalUnreadCount.toInt().sendEvent("chat_unread_msg_count_event")
    }

    override fun onNewConversation(conversationList: MutableList<V2TIMConversation>) {
        conversationList.sendEvent("chat_update_list_new_event")
    }

    override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>) {
        conversationList.sendEvent("chat_update_list_data_event")
    }
}
