package com.raldeza.voice.widget.shape

import android.content.Context
import android.text.method.ArrowKeyMovementMethod
import android.text.method.MovementMethod
import android.util.AttributeSet

/**
 * An editable ShapeableTextView: EditText's style, editable text and cursor movement, with the
 * ShapeableTextView attributes drawing its background.
 */
class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeableTextView(context, attrs, android.R.attr.editTextStyle) {

    override fun getDefaultEditable() = true

    override fun getDefaultMovementMethod(): MovementMethod = ArrowKeyMovementMethod.getInstance()
}
