package com.raldeza.voice.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import com.raldeza.voice.R
import kotlin.math.min

/**
 * An ImageView clipped to rounded corners of riv_radius; a radius of half the shorter side or more
 * gives a circle (avatars).
 */
open class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val radius = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView).run {
        getDimension(R.styleable.RadiusImageView_riv_radius, 0f).also { recycle() }
    }
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        if (radius > 0) {
            val r = min(radius, min(width, height) / 2f)
            clip.reset()
            clip.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, Path.Direction.CW)
            canvas.clipPath(clip)
        }
        super.onDraw(canvas)
    }
}
