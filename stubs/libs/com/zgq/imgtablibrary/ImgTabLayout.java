// Stand-in for ImgTabLayout (not served): a row of text tabs for a ViewPager. The selected tab is
// bold and dark with a bar image under it; a tap on a tab pages there, and paging selects the tab.
package com.zgq.imgtablibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Tabs are TextViews rebuilt by setTabData, and setCurrentTab restyles every child, so a position
 * outside the tabs leaves all of them unselected. The bar under the selected tab is one
 * GradientDrawable, 16 by 3 dp with a 2 dp radius, which moves from tab to tab.
 */
public class ImgTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private final GradientDrawable indicator = new GradientDrawable();

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        indicator.setColor(0xFFFF5C8D);
        indicator.setCornerRadius(2 * density);
        indicator.setSize((int) (16 * density), (int) (3 * density));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
    }

    public void setTabData(List<String> titles, int current) {
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setCompoundDrawablePadding(pad / 3);
            int index = i;
            tab.setOnClickListener(v -> {
                setCurrentTab(index);
                if (viewPager != null) viewPager.setCurrentItem(index);
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        setCurrentTab(current);
        if (viewPager != null && current < titles.size()) viewPager.setCurrentItem(current, false);
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            tab.setTextColor(selected ? 0xFF222222 : 0xFF999999);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selected ? indicator : null);
        }
    }
}
