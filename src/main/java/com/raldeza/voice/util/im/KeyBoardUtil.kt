package com.raldeza.voice.util.im

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Watches view's window for the soft keyboard and reports its height (0 when hidden) on each change. */
class KeyBoardUtil(private val view: View, private var listener: KeyBoardHeightListener?) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface KeyBoardHeightListener {
        fun onKeyBoardHeightChanged(keyboardHeight: Int)
    }

    private val visible = Rect()
    private var lastHeight = 0

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(visible)
        val rootHeight = view.rootView.height
        // a gap under a fifth of the window is the navigation bar, not a keyboard
        val height = (rootHeight - visible.bottom).takeIf { it > rootHeight / 5 } ?: 0
        if (height == lastHeight) return
        lastHeight = height
        listener?.onKeyBoardHeightChanged(height)
    }

    fun release() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener = null
    }
}
