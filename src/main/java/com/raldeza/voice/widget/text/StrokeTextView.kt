package com.raldeza.voice.widget.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView whose text has a dark outline, drawn as a tight shadow, so that it stays readable
 * over gift art (the gift count in the room's gift animation).
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        setShadowLayer(2 * resources.displayMetrics.density, 0f, 0f, Color.BLACK)
    }
}
