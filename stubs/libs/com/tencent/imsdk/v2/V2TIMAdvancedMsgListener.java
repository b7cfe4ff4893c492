// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    @Deprecated
    public void onRecvMessageRevoked(String msgID) {
    }
}
