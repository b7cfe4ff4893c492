// Stand-in for XPopup (not served): base of every popup. show() lays the popup full-size over the
// activity's content (android.R.id.content) with the content view from getImplLayoutId(); dismiss()
// takes it away. The popup is a LifecycleOwner: created on its first show, resumed while shown,
// stopped when dismissed and destroyed on dismiss when isDestroyOnDismiss (or with its activity).
// The back key, while the popup holds the focus (isRequestFocus), and touches outside the content
// dismiss it unless turned off; a program's call of the activity's onBackPressed() reaches the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW = 0x7F000000;

    public PopupInfo popupInfo;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View implView;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this.hostObserver);
            if (showing) {
                showing = false;
                finishDismiss();
            }
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        ViewTreeLifecycleOwner.set(this, this);
    }

    /** Layout of the popup's content; 0 means createImplView builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code, for popups without a layout. */
    protected View createImplView() {
        return new FrameLayout(getContext());
    }

    /** Where the content sits inside the full-size popup. */
    protected void applyLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The activity the popup shows over. */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException("a popup needs an Activity context");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
            created = false;
        }
        if (implView == null) {
            int id = getImplLayoutId();
            implView = id != 0 ? LayoutInflater.from(getContext()).inflate(id, this, false) : createImplView();
            ViewGroup.LayoutParams given = implView.getLayoutParams();
            FrameLayout.LayoutParams lp = given instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) given
                    : given != null ? new FrameLayout.LayoutParams(given)
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            applyLayout(lp);
            addView(implView, lp);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW : Color.TRANSPARENT);
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(hostObserver);
        }
        if (!created) {
            created = true;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        beforeShow();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.targetView = implView;
            animator.initAnimator();
            animator.animateShow();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.animateDismiss();
            long running = animator.targetView == null ? 0 : animator.targetView.animate().getDuration();
            handler.postDelayed(this::finishDismiss, Math.max(animator.animationDuration, running));
        } else {
            finishDismiss();
        }
    }

    /** Dismisses, then runs the given action once the popup is gone. */
    public void dismissWith(Runnable action) {
        afterDismiss = action;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    private void finishDismiss() {
        if (showing || getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
        Runnable action = afterDismiss;
        afterDismiss = null;
        if (action != null) action.run();
    }

    private void destroy() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        Activity activity = activityOf(getContext());
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().removeObserver(hostObserver);
        }
    }

    /** Back while focus is in the popup closes it (when enabled) before the activity sees it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }

    /** A touch outside the content dismisses (when enabled) and passes through when isTouchThrough. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect r = new Rect();
        if (implView != null) implView.getHitRect(r);
        if (r.contains((int) event.getX(), (int) event.getY())) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo.isDismissOnTouchOutside) dismiss();
        return !popupInfo.isTouchThrough;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
