package com.raldeza.voice.widget.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.raldeza.voice.R

/**
 * A LinearLayout with the normal-state shape of the Shapeable* layouts. It reads the
 * ShapeableConstraintLayout attributes (same names and indices): shape, corners, solid, stroke and
 * gradient.
 */
class ShapeableLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeableConstraintLayout)
        // top-left, top-right, bottom-right, bottom-left; as in the siblings, any single corner
        // given wins over the shared radius (index 5) and the others become 0
        val corners = intArrayOf(8, 9, 7, 6)
        val radii = if (corners.any { a.hasValue(it) }) corners.map { a.getDimensionPixelSize(it, 0).toFloat() }
        else corners.map { a.getDimensionPixelSize(5, 0).toFloat() }
        val gradient = intArrayOf(20, 18, 17).map { a.getColor(it, 0) }.filter { it != 0 }
        background = GradientDrawable().apply {
            shape = a.getInt(32, GradientDrawable.RECTANGLE)
            cornerRadii = radii.flatMap { listOf(it, it) }.toFloatArray()
            ShapeUtils.getColorStateList(context, a, 34)?.let {
                setStroke(a.getDimensionPixelSize(35, -1), it, a.getFloat(11, 0f), a.getFloat(10, 0f))
            }
            gradientType = a.getInt(21, GradientDrawable.LINEAR_GRADIENT)
            orientation = ShapeUtils.getGradientOrientation(a.getInt(19, 6))
            if (gradient.size >= 2) colors = gradient.toIntArray()
            else color = ShapeUtils.getColorStateList(context, a, 33)
        }
        a.recycle()
    }
}
