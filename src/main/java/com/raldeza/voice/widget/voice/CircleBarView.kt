/*
 * Draws a grey full ring and, over it, a darker arc from the top whose sweep follows a linear
 * 0-to-1 animator. setProgressNum must run before start(): it gives the animator its length and
 * sets maxNum, without which onDraw stops after the grey ring. Each animation frame stores the
 * fraction, asks the listener for text, redraws, and reports any newly reached whole second.
 */
package com.raldeza.voice.widget.voice

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import kotlin.math.min

/**
 * A ring that fills clockwise over totalTime ms, e.g. while a voice clip records. The listener
 * picks the progress colour and the text shown in the attached TextView, and hears each whole
 * second that has passed.
 */
class CircleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnAnimationListener {
        fun howToChangeText(interpolatedTime: Float, updateNum: Float, maxNum: Float): String?
        fun howTiChangeProgressColor(paint: Paint?, interpolatedTime: Float, updateNum: Float, maxNum: Float)
        fun onSecound(secound: Int)
    }

    var totalTime = 0
        private set
    private var progressNum = 0f
    private var maxNum = 0f
    private var fraction = 0f
    private var lastSecond = 0
    private var textView: TextView? = null
    private var listener: OnAnimationListener? = null
    private var animator: ValueAnimator? = null
    private val oval = RectF()
    /**
     * 4dp in pixels, shared by both paints; onDraw insets the radius by half of it so the line
     * stays inside the view.
     */
    private val stroke = 4 * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    /**
     * Copies bgPaint's style and width, so only the colour differs; the listener may recolour it
     * before each draw.
     */
    private val progressPaint = Paint(bgPaint).apply { color = Color.DKGRAY }

    fun setTextView(textView: TextView) {
        this.textView = textView
    }

    fun setOnAnimationListener(listener: OnAnimationListener) {
        this.listener = listener
    }

    /** The ring fills to progressNum, which is also its full scale, over time ms. */
    fun setProgressNum(progressNum: Int, time: Int) {
        this.progressNum = progressNum.toFloat()
        maxNum = this.progressNum
        totalTime = time
    }

    fun start() {
        animator?.cancel()
        lastSecond = 0
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = totalTime.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedFraction
                listener?.howToChangeText(fraction, progressNum, maxNum)?.let { text -> textView?.text = text }
                invalidate()
                // Elapsed whole seconds, truncated: totalTime 60000 at fraction 0.5 gives 30. A
                // value is reported only if it is above lastSecond, which start() resets to 0. So
                // 0 is never reported, and if frames jump from 2 to 4, only 4 is heard.
                val second = (fraction * totalTime / 1000).toInt()
                if (second > lastSecond) {
                    lastSecond = second
                    listener?.onSecound(second)
                }
            }
            start()
        }
    }

    /** Stops the ring where it is. */
    fun stop() {
        animator?.cancel()
    }

    /** Stops and empties the ring. */
    fun clear() {
        stop()
        fraction = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, 100 x 80 px at density 1 gives stroke 4 and r = 40 - 2 = 38.
        val r = min(width, height) / 2f - stroke / 2
        oval.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        canvas.drawArc(oval, 0f, 360f, false, bgPaint)
        if (maxNum <= 0f) return
        listener?.howTiChangeProgressColor(progressPaint, fraction, progressNum, maxNum)
        // setProgressNum gives progressNum and maxNum the same value, so the sweep is 360 times
        // the fraction: 0.25 sweeps 90 degrees clockwise from -90, the top.
        canvas.drawArc(oval, -90f, 360f * fraction * progressNum / maxNum, false, progressPaint)
    }
}
