// Stand-in for TRTC's TRTCCloud (not usable on a JVM: its AAR holds only Android native libraries).
// In-process replacement of the audio device: it enters and leaves rooms, switches roles and keeps the
// capture, mute and volume state (readable through its getters), calling its listeners back on the main
// thread as the SDK does. No audio is captured, sent or played, so no remote users or voice volumes are
// reported; while in a room it reports statistics every 2 s (rtt 0: nothing leaves the process).
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    /** onEnterRoom's result when the parameters lack a user or room id. */
    public static final int ERR_ENTER_ROOM_PARAM = -3316;
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final Set<String> mutedRemoteUsers = new HashSet<>();
    private final Runnable statistics = this::reportStatistics;
    private TRTCCloudDef.TRTCParams room;
    private TRTCCloudDef.TRTCAudioVolumeEvaluateParams volumeEvaluation;
    private int role = TRTCCloudDef.TRTCRoleAnchor, captureVolume = 100, playoutVolume = 100;
    private boolean localAudio, localAudioMuted, allRemoteAudioMuted;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public void addListener(TRTCCloudListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Entering another room while in one switches to it. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        boolean valid = params != null && params.userId != null && !params.userId.isEmpty()
                && (params.roomId != 0 || (params.strRoomId != null && !params.strRoomId.isEmpty()));
        if (valid) {
            room = params;
            role = params.role;
            main.removeCallbacks(statistics);
            main.postDelayed(statistics, 2000);
        }
        main.post(() -> {
            long result = valid ? Math.max(1, SystemClock.elapsedRealtime() - start) : ERR_ENTER_ROOM_PARAM;
            for (TRTCCloudListener l : listeners) l.onEnterRoom(result);
        });
    }

    public void exitRoom() {
        if (room == null) return;
        room = null;
        localAudio = false;
        main.removeCallbacks(statistics);
        main.post(() -> {
            for (TRTCCloudListener l : listeners) l.onExitRoom(0);
        });
    }

    public void switchRole(int role) {
        this.role = role;
        main.post(() -> {
            for (TRTCCloudListener l : listeners) l.onSwitchRole(0, "");
        });
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) mutedRemoteUsers.add(userId);
        else mutedRemoteUsers.remove(userId);
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public int getAudioPlayoutVolume() {
        return playoutVolume;
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
        volumeEvaluation = enable ? params : null;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    // The device state, for reading (the SDK keeps it internally).

    /** The parameters of the room this instance is in, null when out of any room. */
    public TRTCCloudDef.TRTCParams getRoomParams() {
        return room;
    }

    public int getRole() {
        return role;
    }

    public boolean isLocalAudioStarted() {
        return localAudio;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public boolean isRemoteAudioMuted(String userId) {
        return allRemoteAudioMuted || mutedRemoteUsers.contains(userId);
    }

    public TRTCCloudDef.TRTCAudioVolumeEvaluateParams getAudioVolumeEvaluation() {
        return volumeEvaluation;
    }

    private void reportStatistics() {
        if (room == null) return;
        TRTCStatistics s = new TRTCStatistics();
        for (TRTCCloudListener l : listeners) l.onStatistics(s);
        main.postDelayed(statistics, 2000);
    }
}
