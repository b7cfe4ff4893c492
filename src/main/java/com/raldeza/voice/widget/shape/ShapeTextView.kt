package com.raldeza.voice.widget.shape

import android.content.Context
import android.util.AttributeSet

/**
 * The name the chat and public-screen layouts use for ShapeableTextView; same attributes, same
 * setters.
 */
class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeableTextView(context, attrs)
