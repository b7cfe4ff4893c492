// Stand-in for TRTC's TXAudioEffectManager (not usable on a JVM: its AAR holds only Android native
// libraries). In-process replacement that plays background music silently: it keeps each track's position,
// loops and volumes and calls the track's TXMusicPlayObserver on the main thread: onStart, onPlayProgress
// every second, onComplete when the track (and its loops) have run for their duration. A track that is
// neither an existing file nor an http(s) URL fails in onStart. The duration of a file is read with
// MediaMetadataRetriever where that works; otherwise (and for URLs) it is a nominal 3 minutes.
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public static final long NOMINAL_DURATION_MS = 180_000;
    /** onStart's errCode when the music cannot be opened. */
    public static final int ERR_OPEN = -4001;

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Track> tracks = new HashMap<>();
    private final Map<Integer, Integer> playoutVolumes = new HashMap<>(), publishVolumes = new HashMap<>();
    private int allMusicVolume = 100;

    private class Track implements Runnable {
        final AudioMusicParam param;
        final long duration;
        int loopsLeft;
        long pos; // position at `since`, or while paused
        long since = -1; // uptime when (re)started, -1 while paused

        Track(AudioMusicParam param, long duration) {
            this.param = param;
            this.duration = duration;
            loopsLeft = param.loopCount;
            pos = param.startTimeMS;
        }

        long end() {
            return param.endTimeMS > 0 ? Math.min(param.endTimeMS, duration) : duration;
        }

        long position() {
            return since < 0 ? pos : Math.min(end(), pos + SystemClock.uptimeMillis() - since);
        }

        void play() {
            since = SystemClock.uptimeMillis();
            main.removeCallbacks(this);
            main.postDelayed(this, Math.max(1, Math.min(1000, end() - pos)));
        }

        void pause() {
            pos = position();
            since = -1;
            main.removeCallbacks(this);
        }

        @Override
        public void run() {
            long p = position();
            TXMusicPlayObserver o = observers.get(param.id);
            if (o != null) o.onPlayProgress(param.id, p, duration);
            if (p < end()) {
                main.postDelayed(this, Math.max(1, Math.min(1000, end() - p)));
            } else if (loopsLeft-- > 0) {
                pos = param.startTimeMS;
                play();
            } else {
                tracks.remove(param.id);
                if (o != null) o.onComplete(param.id, 0);
            }
        }
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        boolean ok = param.path != null
                && (param.path.matches("(?i)https?://.+") || new File(param.path).isFile());
        main.post(() -> {
            TXMusicPlayObserver o = observers.get(param.id);
            if (o != null) o.onStart(param.id, ok ? 0 : ERR_OPEN);
        });
        if (!ok) return false;
        Track t = new Track(param, getMusicDurationInMS(param.path));
        tracks.put(param.id, t);
        t.play();
        return true;
    }

    public void stopPlayMusic(int id) {
        Track t = tracks.remove(id);
        if (t != null) t.pause();
    }

    public void pausePlayMusic(int id) {
        Track t = tracks.get(id);
        if (t != null && t.since >= 0) t.pause();
    }

    public void resumePlayMusic(int id) {
        Track t = tracks.get(id);
        if (t != null && t.since < 0) t.play();
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Track t = tracks.get(id);
        if (t == null) return;
        boolean playing = t.since >= 0;
        t.pause();
        t.pos = Math.max(0, Math.min(pts, t.end()));
        if (playing) t.play();
    }

    /** The position of a started track in ms, 0 when there is none. */
    public long getMusicCurrentPosInMS(int id) {
        Track t = tracks.get(id);
        return t == null ? 0 : t.position();
    }

    public long getMusicDurationInMS(String path) {
        if (path != null && new File(path).isFile()) {
            try {
                MediaMetadataRetriever r = new MediaMetadataRetriever();
                try {
                    r.setDataSource(path);
                    String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (d != null) return Long.parseLong(d);
                } finally {
                    r.release();
                }
            } catch (Exception | LinkageError ignored) {
                // not readable on this host: nominal duration
            }
        }
        return NOMINAL_DURATION_MS;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) observers.remove(id);
        else observers.put(id, observer);
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        playoutVolumes.put(id, volume);
    }

    public void setMusicPublishVolume(int id, int volume) {
        publishVolumes.put(id, volume);
    }

    public void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
        playoutVolumes.clear();
        publishVolumes.clear();
    }

    // The player state, for reading (the SDK keeps it internally).

    public boolean isMusicPlaying(int id) {
        Track t = tracks.get(id);
        return t != null && t.since >= 0;
    }

    public AudioMusicParam getMusicParam(int id) {
        Track t = tracks.get(id);
        return t == null ? null : t.param;
    }

    public int getMusicPlayoutVolume(int id) {
        return playoutVolumes.getOrDefault(id, allMusicVolume);
    }

    public int getMusicPublishVolume(int id) {
        return publishVolumes.getOrDefault(id, allMusicVolume);
    }
}
