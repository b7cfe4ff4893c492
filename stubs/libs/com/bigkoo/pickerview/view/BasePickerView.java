// Stand-in for Android-PickerView (not served): a picker shown like a bottom popup: the custom
// layout sits at the bottom of a full-size overlay (outSideColor) added to the decor view (the
// given one, else the activity's content); a touch on the overlay cancels when cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    protected final View contentView;
    private final FrameLayout overlay;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(options.outSideColor);
        overlay.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, overlay, false);
        contentView.setClickable(true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        overlay.addView(contentView, lp);
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    /** The library's own wheel in the custom layout, looked up by its id name. */
    protected WheelView wheel(String name) {
        Context context = options.context;
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (!(view instanceof WheelView)) throw new IllegalStateException("picker layout has no WheelView @id/" + name);
        WheelView wheel = (WheelView) view;
        wheel.setTextSize(options.textSizeContent);
        wheel.setDividerColor(options.dividerColor);
        return wheel;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = options.decorView;
        if (decor == null) {
            Context context = options.context;
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            decor = ((Activity) context).findViewById(android.R.id.content);
        }
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }
}
