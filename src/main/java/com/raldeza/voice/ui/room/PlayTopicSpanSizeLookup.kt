/*
 * Position 0 spans four columns; every other position spans one.
 */
package com.raldeza.voice.ui.room

import androidx.recyclerview.widget.GridLayoutManager

internal class PlayTopicSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: kotlin.Int): kotlin.Int {
        return if (position == 0) 4 else 1
    }
}
