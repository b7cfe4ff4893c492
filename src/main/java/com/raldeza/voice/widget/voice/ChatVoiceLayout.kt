package com.raldeza.voice.widget.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.raldeza.voice.util.im.ImMessageBean
import kotlin.math.min

/**
 * The tappable voice part of a chat bubble: a dot and two sound waves, wider for longer clips.
 * While the clip plays the adapter steps animate(frame) and the waves appear one by one;
 * cancelAnim() shows them all again.
 */
class ChatVoiceLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** The message this view plays, so the adapter can tell which row is playing. */
    var imMessageBean: ImMessageBean? = null

    /** Seconds; the view is 24dp wide plus 2dp a second, up to a minute. */
    var duration = 0
        set(value) {
            field = value
            minimumWidth = (dp * (24 + 2 * min(value, 60))).toInt()
            requestLayout()
        }

    private val dp = resources.displayMetrics.density
    private var waves = 3
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = 2 * dp
        strokeCap = Paint.Cap.ROUND
    }

    /** Wraps to the clip's width (see duration) and 24dp high, within what the parent allows. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(resolveSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((24 * dp).toInt(), heightMeasureSpec))

    fun animate(frame: Int) {
        waves = frame % 3 + 1
        invalidate()
    }

    fun cancelAnim() {
        waves = 3
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = paddingLeft + 4 * dp
        val cy = height / 2f
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cx, cy, 2 * dp, paint)
        paint.style = Paint.Style.STROKE
        for (i in 1 until waves) {
            val r = 5 * dp * i
            oval.set(cx - r, cy - r, cx + r, cy + r)
            canvas.drawArc(oval, -45f, 90f, false, paint)
        }
    }
}
