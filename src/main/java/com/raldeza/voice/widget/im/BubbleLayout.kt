package com.raldeza.voice.widget.im

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The rounded bubble around a chat message. A plain colour given as android:background becomes
 * the bubble's fill (white when none is given); any other background drawable is kept.
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        if (background == null || background is ColorDrawable) {
            val fill = (background as? ColorDrawable)?.color ?: Color.WHITE
            background = GradientDrawable().apply {
                cornerRadius = 10 * resources.displayMetrics.density
                setColor(fill)
            }
        }
    }
}
