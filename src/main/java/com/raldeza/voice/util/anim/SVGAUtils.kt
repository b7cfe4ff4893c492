/*
 * Plays a FIFO queue of SVGA URLs. startAnimator appends a URL and starts playback only when idle.
 * playNext takes the head, decodes it from the network and shows it for one pass. The finish
 * callback then calls playNext again. A file that fails to load is reported and skipped. An empty
 * queue hides the view and clears playing.
 */
package com.raldeza.voice.util.anim

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Plays SVGA files in one view, one after another in the order they were started; the view shows
 * only while a file plays.
 */
class SVGAUtils(private val svgaImageView: SVGAImageView) {

    interface OnLoadSvgaListener {
        fun onSuccess(url: String)
        fun onError(url: String)
    }

    /**
     * These are the URLs still waiting. playing stays true from the moment one is taken until the
     * queue runs dry.
     */
    private val queue = ArrayDeque<String>()
    private var playing = false
    private var listener: OnLoadSvgaListener? = null

    init {
        // A single loop makes onFinished fire after one pass, which is what moves the queue on.
        svgaImageView.loops = 1
        svgaImageView.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onFinished() {
                svgaImageView.clear()
                playNext()
            }
        }
    }

    fun setOnLoadSvgaListener(listener: OnLoadSvgaListener) {
        this.listener = listener
    }

    fun startAnimator(url: String) {
        queue.addLast(url)
        // While a file plays or decodes, the new URL just waits; onFinished or an error will reach
        // it.
        if (!playing) playNext()
    }

    private fun playNext() {
        val url = queue.removeFirstOrNull()
        // playing is set before the asynchronous decode, so URLs added meanwhile queue up rather
        // than start a second chain.
        playing = url != null
        if (url == null) {
            svgaImageView.visibility = View.GONE
            return
        }
        try {
            // URL throws for a malformed string, which lands in the catch below; decoding failures
            // arrive in onError.
            SVGAParser(svgaImageView.context).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView.visibility = View.VISIBLE
                    svgaImageView.setImageDrawable(SVGADrawable(videoItem))
                    svgaImageView.startAnimation()
                    listener?.onSuccess(url)
                }

                override fun onError() {
                    listener?.onError(url)
                    // A failed file is skipped so the rest of the queue still plays.
                    playNext()
                }
            }, null)
        } catch (e: Exception) {
            listener?.onError(url)
            playNext()
        }
    }
}
