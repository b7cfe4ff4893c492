// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

/** Offline push is not delivered in-process; the type only carries the sendMessage parameter. */
public class V2TIMOfflinePushInfo {
}
