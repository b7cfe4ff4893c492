// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries).
// In-process replacement: each V2TIMManager is one client; all clients of this JVM share one store keyed by
// user (profiles, each user's conversations with their own copies of the messages, group members), so a
// message sent to a user lands in that user's history and reaches the listeners of any client logged in as
// that user. getInstance() is the app's client; more clients can be made with the public constructor (their
// managers: new V2TIMMessageManager(client), new V2TIMConversationManager(client)). Callbacks and listeners
// run on the main thread, as the SDK's do. UserSigs are not verified.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_PERMISSION = 10007;

    // The store shared by all clients.
    static final List<V2TIMManager> clients = new CopyOnWriteArrayList<>();
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    static final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    static final Map<String, Set<String>> groups = new HashMap<>();
    private static Handler main;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private V2TIMSDKConfig config;
    String loginUser;

    public V2TIMManager() {
        clients.add(this);
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    /**
     * The context is unused and no connection is made: the listeners hear connecting and then
     * connected right away, where the SDK reports these as its link to the server comes up or
     * fails.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID == 0) return false;
        this.config = config == null ? new V2TIMSDKConfig() : config;
        log("initSDK " + sdkAppID);
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener);
    }

    /** Logging in as a user who is logged in on another client kicks that client off. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (config == null || isEmpty(userID) || isEmpty(userSig)) {
            fail(callback, config == null ? ERR_SDK_NOT_INITIALIZED : ERR_INVALID_PARAMETERS, "login failed");
            return;
        }
        for (V2TIMManager c : clientsOf(userID)) {
            if (c == this) continue;
            c.leave();
            post(() -> {
                for (V2TIMSDKListener l : c.sdkListeners) l.onKickedOffline();
            });
        }
        if (loginUser != null) leave();
        loginUser = userID;
        profile(userID);
        log("login " + userID);
        ok(callback);
        statusChanged(userID, V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE);
    }

    public void logout(V2TIMCallback callback) {
        String user = loginUser;
        leave();
        log("logout " + user);
        ok(callback);
        if (user != null) statusChanged(user, V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Every user id has a profile; one that was never set holds only its id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (notLoggedIn(callback)) return;
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) infos.add(profile(id).copy());
        value(callback, infos);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        self.update(info);
        V2TIMUserFullInfo copy = self.copy();
        ok(callback);
        for (V2TIMManager c : clientsOf(loginUser)) {
            post(() -> {
                for (V2TIMSDKListener l : c.sdkListeners) l.onSelfInfoUpdated(copy);
            });
        }
    }

    /** Groups come into being when first joined. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null || isEmpty(groupID)) {
            fail(callback, loginUser == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "join failed");
            return;
        }
        boolean added = groups.computeIfAbsent(groupID, k -> new LinkedHashSet<>()).add(loginUser);
        log("joinGroup " + groupID);
        ok(callback);
        if (added) memberEvent(groupID, loginUser, true);
    }

    /**
     * This succeeds even when no user is logged in, where the SDK fails with its not-logged-in
     * error.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        boolean removed = loginUser != null && members != null && members.remove(loginUser);
        log("quitGroup " + groupID);
        ok(callback);
        if (removed) memberEvent(groupID, loginUser, false);
    }

    /** Logs this client out of the store: its user leaves the groups it had joined. */
    private void leave() {
        String user = loginUser;
        loginUser = null;
        if (user == null) return;
        for (Map.Entry<String, Set<String>> g : groups.entrySet()) {
            if (g.getValue().remove(user)) memberEvent(g.getKey(), user, false);
        }
    }

    private void memberEvent(String groupID, String user, boolean enter) {
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(profile(user));
        for (String other : groups.get(groupID)) {
            if (other.equals(user)) continue;
            for (V2TIMManager c : clientsOf(other)) {
                post(() -> {
                    for (V2TIMGroupListener l : c.groupListeners) {
                        if (enter) l.onMemberEnter(groupID, new ArrayList<>(Collections.singletonList(member)));
                        else l.onMemberLeave(groupID, member);
                    }
                });
            }
        }
    }

    private void statusChanged(String user, int status) {
        List<V2TIMUserStatus> list = new ArrayList<>(Collections.singletonList(new V2TIMUserStatus(user, status)));
        // Every client hears every login and logout, its own user's as well as others', with no
        // subscription, whereas the SDK tells of other users' status only to clients that
        // subscribed to it.
        for (V2TIMManager c : clients) {
            post(() -> {
                for (V2TIMSDKListener l : c.sdkListeners) l.onUserStatusChanged(list);
            });
        }
    }

    void log(String text) {
        if (config != null && config.logListener != null) config.logListener.onLog(V2TIMSDKConfig.V2TIM_LOG_INFO, text);
    }

    // ---- store helpers shared by the managers ----

    static V2TIMUserFullInfo profile(String userID) {
        return profiles.computeIfAbsent(userID, V2TIMUserFullInfo::new);
    }

    static List<V2TIMManager> clientsOf(String user) {
        List<V2TIMManager> list = new ArrayList<>();
        for (V2TIMManager c : clients) if (user != null && user.equals(c.loginUser)) list.add(c);
        return list;
    }

    static Map<String, V2TIMConversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    /** Appends a message to the owner's conversation, creating it if needed, and tells the owner's clients. */
    static void store(String owner, String conversationID, V2TIMMessage msg, boolean unread) {
        Map<String, V2TIMConversation> map = conversationsOf(owner);
        V2TIMConversation c = map.get(conversationID);
        boolean isNew = c == null;
        if (isNew) map.put(conversationID, c = new V2TIMConversation(conversationID));
        c.messages.add(msg);
        if (unread) c.unreadCount++;
        conversationChanged(owner, c, isNew, unread);
    }

    static void conversationChanged(String owner, V2TIMConversation c, boolean isNew, boolean unreadChanged) {
        for (V2TIMManager m : clientsOf(owner)) {
            post(() -> {
                for (V2TIMConversationListener l : m.conversationListeners) {
                    List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(c));
                    if (isNew) l.onNewConversation(list);
                    else l.onConversationChanged(list);
                }
            });
        }
        if (unreadChanged) totalUnreadChanged(owner);
    }

    static void totalUnreadChanged(String owner) {
        long total = totalUnread(owner);
        for (V2TIMManager m : clientsOf(owner)) {
            post(() -> {
                for (V2TIMConversationListener l : m.conversationListeners) l.onTotalUnreadMessageCountChanged(total);
            });
        }
    }

    static long totalUnread(String owner) {
        long total = 0;
        for (V2TIMConversation c : conversationsOf(owner).values()) total += c.unreadCount;
        return total;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void value(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    boolean notLoggedIn(V2TIMValueCallback<?> cb) {
        if (loginUser != null) return false;
        fail(cb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return true;
    }
}
