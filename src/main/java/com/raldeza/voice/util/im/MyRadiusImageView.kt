package com.raldeza.voice.util.im

import android.content.Context
import android.util.AttributeSet
import com.raldeza.voice.widget.image.RadiusImageView

/** The rounded picture of an image message; it knows its message, for the full-size viewer. */
class MyRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadiusImageView(context, attrs) {

    lateinit var imMessageBean: ImMessageBean
}
