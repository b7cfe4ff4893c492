// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** One user's conversation "c2c_<userID>" or "group_<groupID>", with its messages, oldest first. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    private final String conversationID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring("c2c_".length()) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring("group_".length()) : null;
    }

    public String getShowName() {
        if (getType() == V2TIM_GROUP) return getGroupID();
        String name = V2TIMManager.profile(getUserID()).getNickname();
        return name == null || name.isEmpty() ? getUserID() : name;
    }

    public String getFaceUrl() {
        return getType() == V2TIM_C2C ? V2TIMManager.profile(getUserID()).getFaceUrl() : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getOrderKey() {
        return messages.isEmpty() ? 0 : getLastMessage().timestamp;
    }
}
