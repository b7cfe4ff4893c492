// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_INFO = 4;
    V2TIMLogListener logListener;

    public void setLogListener(V2TIMLogListener logListener) {
        this.logListener = logListener;
    }
}
