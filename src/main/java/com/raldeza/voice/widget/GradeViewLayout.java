/*
 * Shows a badge image with a grade number centred over it, both inside one FrameLayout. The
 * constructor reads sizes, margins and text style from XML attributes, adds the image and then the
 * text, and initView applies those values. setBadgeAndGrade later loads the image by badge name
 * and shows or hides the number.
 */
package com.raldeza.voice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raldeza.voice.R;

//勋章与身份组(等级)的组合view
public class GradeViewLayout extends FrameLayout {
    private ImageView imgGradeView;
    private TextView textView;
    private int mTextColorDef;
    private int viewWidth;
    private int viewHeight;
    //文字居于自定义控件的偏移
    private int innerLeftMargin;
    private int innerRightMargin;
    private float textSize = 18;
    private int textGravity;

    public GradeViewLayout(final Context context) {
        this(context, null);
    }

    public GradeViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradeViewLayout);
        mTextColorDef = typedArray.getColor(2, Color.WHITE);
        viewHeight = typedArray.getDimensionPixelSize(0, 0);
        viewWidth = typedArray.getDimensionPixelSize(1, 0);
        innerLeftMargin = typedArray.getDimensionPixelSize(3, 0);
        innerRightMargin = typedArray.getDimensionPixelSize(4, 0);
        textSize = typedArray.getDimensionPixelSize(5, 18);
        typedArray.recycle();
        textGravity = Gravity.CENTER;
        imgGradeView = new ImageView(context);
        addView(imgGradeView);
        textView = new TextView(context);
        // The text is added after the image, so it is drawn on top of it.
        addView(textView);
        initView();
    }

    private void initView() {
        // The cast relies on addView having given the image default FrameLayout params, so
        // initView must run after the addView calls. An absent width or height attribute yields a
        // zero size.
        LayoutParams params = (LayoutParams) imgGradeView.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        imgGradeView.setLayoutParams(params);

        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textParams.rightMargin = innerRightMargin;
        textParams.leftMargin = innerLeftMargin;
        textParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(textParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(textGravity);
        textView.setTextColor(mTextColorDef);
    }

    public void setBadgeAndGrade(String badge, int grade) {
        // A null or empty badge hides the whole layout, yet the image request below still runs.
        setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
        Glide.with(getContext())
                .load("https://images.example/" + badge)
                .error(R.color.transparent)
                .into(imgGradeView);

        // Only -1 hides the number; 0 or 7 is shown as "0" or "7".
        if (grade == -1) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(grade));
        }
    }
}
