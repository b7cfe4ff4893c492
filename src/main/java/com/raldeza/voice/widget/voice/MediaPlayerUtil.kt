package com.raldeza.voice.widget.voice

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * A MediaPlayer that keeps track of its own state, so a play button can toggle between start and
 * pause, and tells its listener about each change and, while playing, the position every second.
 */
class MediaPlayerUtil {

    enum class MediaPlayStatus { IDLE, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, PLAYBACK_COMPLETED, ERROR }

    interface OnMediaStateListener {
        fun onPrepared()
        fun onStarted()
        fun onPaused()
        fun onCompletion()

        /** true when the error is handled; false lets the player report completion as well */
        fun onError(): Boolean
        fun onSeekUpdate(curTimeInt: Int)
    }

    var status = MediaPlayStatus.IDLE
        private set
    private var player: MediaPlayer? = null
    private var listener: OnMediaStateListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val seekUpdate = object : Runnable {
        override fun run() {
            player?.let { listener?.onSeekUpdate(it.currentPosition) }
            handler.postDelayed(this, 1000)
        }
    }

    fun init() {
        player = MediaPlayer().apply {
            setOnPreparedListener {
                status = MediaPlayStatus.PREPARED
                listener?.onPrepared()
            }
            setOnCompletionListener {
                status = MediaPlayStatus.PLAYBACK_COMPLETED
                handler.removeCallbacks(seekUpdate)
                listener?.onCompletion()
            }
            setOnErrorListener { _, _, _ ->
                status = MediaPlayStatus.ERROR
                handler.removeCallbacks(seekUpdate)
                listener?.onError() ?: false
            }
        }
    }

    fun setOnMediaStateListener(listener: OnMediaStateListener) {
        this.listener = listener
    }

    /** Loads path (a file or URL) in the background; onPrepared follows, and start() plays it. */
    fun prepare(path: String) {
        val p = player ?: return
        reset()
        try {
            p.setDataSource(path)
            status = MediaPlayStatus.PREPARING
            p.prepareAsync()
        } catch (e: Exception) {
            status = MediaPlayStatus.ERROR
            listener?.onError()
        }
    }

    fun start() {
        player?.start()
        status = MediaPlayStatus.STARTED
        listener?.onStarted()
        handler.post(seekUpdate)
    }

    fun pause() {
        player?.pause()
        status = MediaPlayStatus.PAUSED
        handler.removeCallbacks(seekUpdate)
        listener?.onPaused()
    }

    fun reset() {
        player?.reset()
        status = MediaPlayStatus.IDLE
        handler.removeCallbacks(seekUpdate)
    }

    fun release() {
        handler.removeCallbacks(seekUpdate)
        player?.release()
        player = null
    }
}
