// Stand-in for SVGAPlayer (not served; a renderer, so a plain stand-in): an ImageView that "plays"
// the SVGADrawable it holds without drawing frames: it steps the frames on the main looper at the
// animation's FPS, calling onStep per frame, onRepeat between loops and onFinished after `loops`
// loops (0 = endless). A finished or stopped animation is cleared when clearsAfterStop.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Nothing appears on screen, unlike SVGAPlayer, which renders each frame: SVGADrawable draws
 * nothing, and step only sets the current frame every 1000/FPS ms. onStep's percentage is (frame +
 * 1) / frames, for example 1.0 on the last of 10 frames. startAnimation does nothing unless an
 * SVGADrawable is set.
 */
public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loop;
    private final Runnable step = this::step;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public Drawable getImageDrawable() {
        return getDrawable();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        handler.removeCallbacks(step);
        animating = true;
        frame = 0;
        loop = 0;
        handler.post(step);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(step);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    /** Stops and drops the animation. */
    public void clear() {
        stopAnimation(true);
    }

    private void step() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            animating = false;
            return;
        }
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        SVGAVideoEntity video = drawable.getVideoItem();
        int frames = video.getFrames();
        drawable.setCurrentFrame(frame);
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        if (++frame >= frames) {
            frame = 0;
            if (loops > 0 && ++loop >= loops) {
                stopAnimation();
                if (callback != null) callback.onFinished();
                return;
            }
            if (callback != null) callback.onRepeat();
        }
        handler.postDelayed(step, 1000L / video.getFPS());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(step);
        animating = false;
    }
}
