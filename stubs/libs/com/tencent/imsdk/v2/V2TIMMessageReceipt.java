// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String msgID, userID;
    private final long timestamp = System.currentTimeMillis() / 1000;

    /** msgID is null for a receipt of a whole C2C conversation (markC2CMessageAsRead). */
    V2TIMMessageReceipt(String msgID, String userID) {
        this.msgID = msgID;
        this.userID = userID;
    }

    public String getMsgID() {
        return msgID;
    }

    /** The user who has read. */
    public String getUserID() {
        return userID;
    }

    public boolean isPeerRead() {
        return true;
    }

    public long getReadCount() {
        return 1;
    }

    public long getUnreadCount() {
        return 0;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
