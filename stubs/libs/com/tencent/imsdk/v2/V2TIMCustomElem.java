// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
