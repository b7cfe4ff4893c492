// Stand-in for TRTC (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement of the audio device, see TRTCCloud.
package com.tencent.trtc;

public class TRTCStatistics {
    /** Round-trip time to the server in ms; 0 in-process. */
    public int rtt;
}
