package com.raldeza.voice.util.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * The combo-number pop: the view grows, shrinks below its size, then settles.
 */
class NumAnim {
    private var last: AnimatorSet? = null

    fun start(view: View) {
        last?.cancel()
        last = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f)
            )
            duration = 400
            start()
        }
    }
}
