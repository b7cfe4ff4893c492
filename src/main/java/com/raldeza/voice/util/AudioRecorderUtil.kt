/*
 * Keeps at most one MediaRecorder open. start closes any earlier one, then records into a fresh
 * timestamped file. stop ends the recording and frees the recorder. audioFile names an unrecorded
 * "voice.m4a" until the first start.
 */
package com.raldeza.voice.util

import android.media.MediaRecorder
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Records the microphone into a new AAC file in the cache directory; audioFile is the latest one.
 */
class AudioRecorderUtil {
    var audioFile: File = File(Utils.getApp().cacheDir, "voice.m4a")
        private set
    private var recorder: MediaRecorder? = null

    fun start() {
        // Closing the old recorder first keeps two recorders from holding the microphone.
        stop()
        // The timestamp gives each take its own file; earlier takes stay in the cache.
        audioFile = File(Utils.getApp().cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        val newRecorder = MediaRecorder()
        try {
            newRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioFile.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // A failed setup frees the recorder and passes the error up. recorder stays null, but
            // audioFile already names the new path.
            newRecorder.release()
            throw e
        }
        recorder = newRecorder
    }

    fun stop() {
        recorder?.run {
            // MediaRecorder.stop throws when nothing was captured, for example right after start;
            // runCatching lets release still run.
            runCatching { stop() }
            release()
        }
        recorder = null
    }
}
