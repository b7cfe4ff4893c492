package com.raldeza.voice.util.im

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** An ImageView as tall as it is wide (a cell of the emoji grid). */
class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
