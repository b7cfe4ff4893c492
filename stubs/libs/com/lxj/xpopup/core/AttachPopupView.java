// Stand-in for XPopup (not served): popup whose content sits next to popupInfo.atView: below it,
// or above it when there is no room below, moved by offsetX/offsetY and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void applyLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo == null ? null : popupInfo.atView;
        View impl = getPopupImplView();
        if (at == null || impl == null) return;
        int[] me = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(me);
        at.getLocationInWindow(anchor);
        int atTop = anchor[1] - me[1];
        int x = anchor[0] - me[0] + popupInfo.offsetX;
        int y = atTop + at.getHeight() + popupInfo.offsetY;
        if (y + impl.getHeight() > getHeight() && atTop - impl.getHeight() - popupInfo.offsetY >= 0) {
            y = atTop - impl.getHeight() - popupInfo.offsetY;
        }
        impl.setTranslationX(Math.max(0, Math.min(x, getWidth() - impl.getWidth())));
        impl.setTranslationY(Math.max(0, y));
    }
}
