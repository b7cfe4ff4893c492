// Stand-in for XPopup (not served): attach popup drawn as a bubble: the content is moved off the
// anchor by the arrow's height and a white arrow points from it at the anchor's centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * setArrowRadius only stores its value: the arrow is always a sharp white triangle and no bubble
 * is drawn behind the content. XPopup wraps the content in a bubble layout with a rounded arrow.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    protected int arrowWidth;
    protected int arrowHeight;
    protected int arrowRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo == null ? null : popupInfo.atView;
        View impl = getPopupImplView();
        arrow.reset();
        if (at == null || impl == null) return;
        int[] me = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(me);
        at.getLocationInWindow(anchor);
        float tipX = anchor[0] - me[0] + at.getWidth() / 2f;
        boolean below = impl.getTranslationY() >= anchor[1] - me[1];
        impl.setTranslationY(impl.getTranslationY() + (below ? arrowHeight : -arrowHeight));
        float edge = below ? impl.getTranslationY() : impl.getTranslationY() + impl.getHeight();
        float tipY = below ? edge - arrowHeight : edge + arrowHeight;
        arrow.moveTo(tipX - arrowWidth / 2f, edge);
        arrow.lineTo(tipX, tipY);
        arrow.lineTo(tipX + arrowWidth / 2f, edge);
        arrow.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawPath(arrow, paint);
    }
}
