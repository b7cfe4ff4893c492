// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

import static com.tencent.imsdk.v2.V2TIMManager.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The conversations of one client (see V2TIMManager). */
public class V2TIMConversationManager {
    private final V2TIMManager client;

    public V2TIMConversationManager(V2TIMManager client) {
        this.client = client;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!client.conversationListeners.contains(listener)) client.conversationListeners.add(listener);
    }

    /** Pinned first, then the most recent; nextSeq is the offset of the next page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (client.notLoggedIn(callback)) return;
        List<V2TIMConversation> all = new ArrayList<>(conversationsOf(client.loginUser).values());
        all.sort(Comparator.comparing(V2TIMConversation::isPinned).thenComparing(V2TIMConversation::getOrderKey).reversed());
        int from = (int) Math.min(nextSeq, all.size()), to = Math.min(all.size(), from + count);
        value(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!client.notLoggedIn(callback)) value(callback, totalUnread(client.loginUser));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (client.loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Map<String, V2TIMConversation> map = conversationsOf(client.loginUser);
        V2TIMConversation c = map.get(conversationID);
        boolean isNew = c == null;
        if (isNew) map.put(conversationID, c = new V2TIMConversation(conversationID));
        c.pinned = isPinned;
        ok(callback);
        conversationChanged(client.loginUser, c, isNew, false);
    }

    /** Removes the conversation with its messages (this user's copies only). */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (client.loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation c = conversationsOf(client.loginUser).remove(conversationID);
        ok(callback);
        if (c != null && c.unreadCount > 0) totalUnreadChanged(client.loginUser);
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        V2TIMMessageManager.markRead(client, conversationID, callback);
    }
}
