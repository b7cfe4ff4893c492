// Stand-in for RewardLayout (not served): a vertical stack of gift strips. put(bean) shows a strip
// inflated from the layout named by the XML attribute gift_item_layout (up to max_gift strips,
// default 3); a bean the adapter finds equal (checkUnique) to a shown one updates that strip instead
// (a combo). A strip leaves after its stay time (GiftIdentify.getTheGiftStay(), else 3 s) with the
// adapter's out animation; when all slots are taken the oldest strip is kicked out for a new gift.
package com.zhangyf.gift;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardLayout extends LinearLayout {
    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T o, T t);

        void addAnim(View view);

        AnimationSet outAnim();

        void onComboEnd(T bean);

        void onKickEnd(T bean);

        T generateBean(T bean);

        boolean checkUnique(T o, T t);
    }

    private static final long DEFAULT_STAY = 3000;

    private final class Strip implements Runnable {
        final Object bean;
        final View view;
        long endAt;

        Strip(Object bean, View view) {
            this.bean = bean;
            this.view = view;
        }

        /** While paused, endAt holds the time left instead of the end time. */
        void schedule(long stay) {
            removeCallbacks(this);
            if (paused) {
                endAt = stay;
            } else {
                endAt = SystemClock.uptimeMillis() + stay;
                postDelayed(this, stay);
            }
        }

        @Override
        public void run() {
            leave(this);
        }
    }

    @SuppressWarnings("rawtypes")
    private GiftAdapter adapter;
    private int itemLayout;
    private int maxGift = 3;
    private boolean paused;
    private final List<Strip> strips = new ArrayList<>();

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("gift_item_layout".equals(attrs.getAttributeName(i))) itemLayout = attrs.getAttributeResourceValue(i, 0);
            if ("max_gift".equals(attrs.getAttributeName(i))) maxGift = attrs.getAttributeIntValue(i, maxGift);
        }
    }

    public <T> void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T> void put(T bean) {
        if (adapter == null || itemLayout == 0) return;
        for (Strip strip : strips) {
            if (adapter.checkUnique(strip.bean, bean)) {
                adapter.onUpdate(strip.view, strip.bean, bean);
                strip.schedule(stayOf(bean));
                return;
            }
        }
        if (strips.size() >= maxGift) {
            Strip oldest = strips.remove(0);
            removeCallbacks(oldest);
            removeView(oldest.view);
            adapter.onKickEnd(oldest.bean);
        }
        Object copy = adapter.generateBean(bean);
        if (copy == null) copy = bean;
        View view = adapter.onInit(LayoutInflater.from(getContext()).inflate(itemLayout, this, false), copy);
        Strip strip = new Strip(copy, view);
        strips.add(strip);
        addView(view);
        adapter.addAnim(view);
        strip.schedule(stayOf(copy));
    }

    @SuppressWarnings("unchecked")
    private void leave(Strip strip) {
        if (!strips.remove(strip)) return;
        AnimationSet out = adapter.outAnim();
        long duration = 0;
        if (out != null) {
            strip.view.startAnimation(out);
            duration = out.getDuration();
        }
        postDelayed(() -> removeView(strip.view), duration);
        adapter.onComboEnd(strip.bean);
    }

    private static long stayOf(Object bean) {
        return bean instanceof GiftIdentify ? ((GiftIdentify) bean).getTheGiftStay() : DEFAULT_STAY;
    }

    /** Holds every strip's stay time until onResume. */
    public void onPause() {
        if (paused) return;
        paused = true;
        long now = SystemClock.uptimeMillis();
        for (Strip strip : strips) {
            removeCallbacks(strip);
            strip.endAt -= now;
        }
    }

    public void onResume() {
        if (!paused) return;
        paused = false;
        for (Strip strip : strips) strip.schedule(Math.max(0, strip.endAt));
    }

    public void onDestroy() {
        for (Strip strip : strips) removeCallbacks(strip);
        strips.clear();
        removeAllViews();
    }
}
