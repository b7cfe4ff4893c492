// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

import static com.tencent.imsdk.v2.V2TIMManager.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The messages of one client (see V2TIMManager): sending, history, recall and read receipts. */
public class V2TIMMessageManager {
    private static long lastId;
    private final V2TIMManager client;

    public V2TIMMessageManager(V2TIMManager client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!client.msgListeners.contains(listener)) client.msgListeners.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /**
     * Sends to a user (receiver) or a group the sender has joined (groupID). Unless onlineUserOnly, the
     * sender and every receiver keep a copy in their conversation (receivers count it unread); clients
     * logged in as a receiver get onRecvNewMessage either way.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and offlinePushInfo are ignored in this stub, unlike the SDK, which uses
        // priority to rank group messages under load and offlinePushInfo to build offline push
        // notifications. Here delivery is in-process, with no network.
        String me = client.loginUser;
        boolean group = !isEmpty(groupID);
        Set<String> members = group ? groups.get(groupID) : null;
        String path = msg.filePath();
        int err = me == null ? ERR_SDK_NOT_LOGGED_IN
                : group ? (members == null || !members.contains(me) ? ERR_NO_PERMISSION : 0)
                : isEmpty(receiver) ? ERR_INVALID_PARAMETERS : 0;
        if (err == 0 && path != null && !new File(path).isFile()) err = ERR_INVALID_PARAMETERS;
        msg.msgID = me + "-" + System.currentTimeMillis() + "-" + (++lastId);
        msg.sender = me;
        msg.self = true;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.groupID = group ? groupID : null;
        msg.userID = group ? null : receiver;
        if (err != 0) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            fail(callback, err, "send failed");
            return msg.msgID;
        }
        msg.nickName = profile(me).getNickname();
        msg.faceUrl = profile(me).getFaceUrl();
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        client.log("sendMessage " + msg.msgID);
        // Progress is reported once, at 100, for a file message. The SDK instead reports upload
        // progress step by step while the file is sent.
        if (path != null && callback != null) post(() -> callback.onProgress(100));
        value(callback, msg);
        if (!onlineUserOnly) store(me, group ? "group_" + groupID : "c2c_" + receiver, msg, false);
        for (String to : group ? new ArrayList<>(members) : Collections.singletonList(receiver)) {
            if (to.equals(me)) continue;
            V2TIMMessage copy = msg.copyForReceiver();
            if (!onlineUserOnly) store(to, group ? "group_" + groupID : "c2c_" + me, copy, true);
            for (V2TIMManager c : clientsOf(to)) {
                post(() -> {
                    for (V2TIMAdvancedMsgListener l : c.msgListeners) l.onRecvNewMessage(copy);
                });
            }
        }
        return msg.msgID;
    }

    /** Newest first, the page before lastMsg (or the newest page when lastMsg is null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (client.notLoggedIn(callback)) return;
        V2TIMConversation c = conversationsOf(client.loginUser).get("c2c_" + userID);
        List<V2TIMMessage> all = c == null ? Collections.emptyList() : c.messages;
        int end = lastMsg == null ? all.size() : 0;
        for (int i = 0; lastMsg != null && i < all.size(); i++) if (all.get(i).msgID.equals(lastMsg.msgID)) end = i;
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        value(callback, page);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (client.notLoggedIn(callback)) return;
        List<V2TIMMessage> found = new ArrayList<>();
        for (V2TIMConversation c : conversationsOf(client.loginUser).values()) {
            for (V2TIMMessage m : c.messages) if (messageIDList.contains(m.msgID)) found.add(m);
        }
        value(callback, found);
    }

    /** Only the sender may recall; every copy turns LOCAL_REVOKED and the other holders are told. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        // No age limit is checked before recalling. The SDK's server refuses a recall once the
        // message is older than the configured recall period.
        String me = client.loginUser;
        if (me == null || msg == null || !me.equals(msg.sender)) {
            fail(callback, ERR_NO_PERMISSION, "only the sender can revoke");
            return;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        Set<String> holders = new HashSet<>();
        for (Map.Entry<String, Map<String, V2TIMConversation>> e : conversations.entrySet()) {
            for (V2TIMConversation c : e.getValue().values()) {
                for (V2TIMMessage m : c.messages) {
                    if (!msg.msgID.equals(m.msgID)) continue;
                    m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    holders.add(e.getKey());
                }
            }
        }
        ok(callback);
        holders.remove(me);
        for (String h : holders) {
            for (V2TIMManager c : clientsOf(h)) {
                post(() -> {
                    for (V2TIMAdvancedMsgListener l : c.msgListeners) l.onRecvMessageRevoked(msg.msgID);
                });
            }
        }
    }

    /** For received C2C messages: marks the sender's copies peer-read and tells the sender. */
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        String me = client.loginUser;
        if (me == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Map<String, List<V2TIMMessageReceipt>> bySender = new HashMap<>();
        for (V2TIMMessage m : messageList) {
            V2TIMConversation c = m.self || m.groupID != null ? null : conversationsOf(m.sender).get("c2c_" + me);
            for (V2TIMMessage s : c == null ? Collections.<V2TIMMessage>emptyList() : c.messages) {
                if (!s.msgID.equals(m.msgID) || s.peerRead) continue;
                s.peerRead = true;
                bySender.computeIfAbsent(m.sender, k -> new ArrayList<>()).add(new V2TIMMessageReceipt(m.msgID, me));
            }
        }
        ok(callback);
        for (Map.Entry<String, List<V2TIMMessageReceipt>> e : bySender.entrySet()) {
            for (V2TIMManager c : clientsOf(e.getKey())) {
                post(() -> {
                    for (V2TIMAdvancedMsgListener l : c.msgListeners) l.onRecvMessageReadReceipts(e.getValue());
                });
            }
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(client, "c2c_" + userID, callback);
    }

    /** Clears the unread count; for a C2C conversation the peer's messages turn peer-read, and the peer is told. */
    static void markRead(V2TIMManager client, String conversationID, V2TIMCallback callback) {
        String me = client.loginUser;
        if (me == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation c = conversationsOf(me).get(conversationID);
        if (c != null && c.unreadCount > 0) {
            c.unreadCount = 0;
            conversationChanged(me, c, false, true);
        }
        ok(callback);
        if (c == null || c.getType() != V2TIMConversation.V2TIM_C2C) return;
        V2TIMConversation peerSide = conversationsOf(c.getUserID()).get("c2c_" + me);
        if (peerSide == null) return;
        for (V2TIMMessage m : peerSide.messages) if (m.self) m.peerRead = true;
        List<V2TIMMessageReceipt> receipts = new ArrayList<>(Collections.singletonList(new V2TIMMessageReceipt(null, me)));
        for (V2TIMManager p : clientsOf(c.getUserID())) {
            post(() -> {
                for (V2TIMAdvancedMsgListener l : p.msgListeners) l.onRecvC2CReadReceipt(receipts);
            });
        }
    }
}
