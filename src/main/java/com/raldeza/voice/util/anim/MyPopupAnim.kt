/*
 * Fades the popup in from fully transparent and out again over 500 ms with a fast-out-slow-in
 * curve; initAnimator leaves the view transparent so animateShow can fade it to opaque.
 */
package com.raldeza.voice.util.anim

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.lxj.xpopup.animator.PopupAnimator

/**
 * Description: 自定义弹窗的动画
 */
class MyPopupAnim() : PopupAnimator() {

    override fun initAnimator() {
        targetView.alpha = 0f
    }

    override fun animateShow() {
        targetView.animate().alpha(1f).setInterpolator(FastOutSlowInInterpolator())
            .setDuration(500).start()
    }

    override fun animateDismiss() {
        targetView.animate().alpha(0f).setInterpolator(FastOutSlowInInterpolator())
            .setDuration(500).start()
    }
}
