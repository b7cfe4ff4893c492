package com.raldeza.voice.widget.shape

import android.content.Context
import android.util.AttributeSet

/** The name the room chat popup's layout uses for ShapeableConstraintLayout; same attributes. */
class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeableConstraintLayout(context, attrs)
