/*
 * Each startPlay releases any earlier player through stopPlay before creating a new one, and both
 * normal completion and a failed setup release the player first, then call the listener given to
 * setActionListener.
 */
package com.raldeza.voice.util.im

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

/** Plays one chat voice clip at a time; the action listener hears when a clip ends or fails. */
class VoiceMediaPlayerUtil(private val context: Context) {
    private var player: MediaPlayer? = null
    private var onEnd: () -> Unit = {}

    fun setActionListener(listener: () -> Unit) {
        onEnd = listener
    }

    fun startPlay(path: String) {
        stopPlay()
        val p = MediaPlayer()
        player = p
        p.setOnCompletionListener {
            stopPlay()
            onEnd()
        }
        runCatching {
            p.setDataSource(context, Uri.fromFile(File(path)))
            p.prepare()
            p.start()
        }.onFailure {
            stopPlay()
            onEnd()
        }
    }

    fun stopPlay() {
        player?.run {
            // stop() can throw when the player never started, for example after a failed prepare,
            // so it is wrapped and release still runs.
            runCatching { stop() }
            release()
        }
        player = null
    }

    fun destroy() = stopPlay()
}
