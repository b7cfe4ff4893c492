// Stand-in for Android-PickerView's WheelView (not served): a text wheel showing the chosen item
// (bold, between two divider lines) with its neighbours above and below. Dragging up or down moves
// one item per line height; a tap on the upper or lower line moves one item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends TextView {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<String> items = new ArrayList<>();
    private int current;
    private String label = "";
    private OnItemSelectedListener listener;
    private final Paint divider = new Paint();
    private float downY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // This stub shows three rows: the chosen item and one neighbour on each side. The
        // library's wheel shows more items by default.
        setLines(3);
        setTextColor(0xFFA8A8A8);
        divider.setColor(0xFFD5D5D5);
        render();
    }

    public void setItems(List<String> items, int index) {
        this.items = items;
        current = Math.max(0, Math.min(index, items.size() - 1));
        render();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        setItems(items, index);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        render();
    }

    public void setDividerColor(int color) {
        divider.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (index == current) return;
        current = index;
        render();
        if (listener != null) listener.onItemSelected(index);
    }

    private String line(int index) {
        return index >= 0 && index < items.size() ? items.get(index) + label : " ";
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder(line(current - 1)).append('\n');
        int from = text.length();
        text.append(line(current));
        text.setSpan(new StyleSpan(Typeface.BOLD), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(0xFF2A2A2A), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append('\n').append(line(current + 1));
        setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((downY - event.getY()) / Math.max(1, getLineHeight()));
                if (steps != 0) {
                    moved = true;
                    downY = event.getY();
                    // Each step of a drag selects and notifies at once, with no fling or settling;
                    // the library's wheel reports the selection only after its scroll comes to
                    // rest.
                    select(current + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (event.getY() < getHeight() / 3f) select(current - 1);
                    else if (event.getY() > getHeight() * 2 / 3f) select(current + 1);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float third = getHeight() / 3f;
        canvas.drawLine(0, third, getWidth(), third, divider);
        canvas.drawLine(0, 2 * third, getWidth(), 2 * third, divider);
    }
}
