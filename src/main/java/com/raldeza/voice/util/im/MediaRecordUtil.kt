package com.raldeza.voice.util.im

import android.media.MediaRecorder
import android.os.SystemClock

/** Records the microphone into an AAC file; stopRecord tells how long it ran. */
class MediaRecordUtil {
    private var recorder: MediaRecorder? = null
    private var startTime = 0L

    fun startRecord(path: String) {
        stopRecord()
        startTime = SystemClock.elapsedRealtime()
        // without the microphone (no permission) nothing records and stopRecord gives 0
        var created: MediaRecorder? = null
        recorder = runCatching {
            MediaRecorder().also { created = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
                start()
            }
        }.onFailure { created?.release() }.getOrNull()
    }

    /** Milliseconds recorded; 0 when nothing was recording. */
    fun stopRecord(): Long {
        val r = recorder ?: return 0
        recorder = null
        runCatching { r.stop() }
        r.release()
        return SystemClock.elapsedRealtime() - startTime
    }
}
