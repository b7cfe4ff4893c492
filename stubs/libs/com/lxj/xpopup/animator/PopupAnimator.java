// Stand-in for XPopup (not served): custom show/dismiss animation of a popup's content view.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    /** The popup's content view, set before initAnimator. */
    public View targetView;
    /** How long the popup stays on screen after animateDismiss starts, in ms. */
    public int animationDuration = 300;

    public PopupAnimator() {
    }

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
