/*
 * Declares typed handles for the activity_star_user layout and static factories that inflate or
 * attach a binding for it. Besides the back and background images and the title, it holds an
 * EditText, a ConstraintLayout ll, a SmartRefreshLayout from the scwang refresh library, a
 * RecyclerView, and a ShapeableTextView. It also holds three ImageViews and three TextViews named
 * iv1 to iv3 and tv1 to tv3. The inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to those with one, which call inflateInternal with
 * R.layout.activity_star_user. bind(view) wraps an existing view the same way.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityStarUserBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHomeBg;

    @NonNull
    public final ConstraintLayout ll;

    /**
     * This is the single field from a third-party library, so the layout must declare this exact
     * SmartRefreshLayout class for the field's cast to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final ShapeableTextView tvInputBg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The fourteen parameters follow alphabetical field order. Five are ImageView (iv1, iv2, iv3,
     * ivBack, ivHomeBg) and four are TextView (tv1, tv2, tv3, tvTitle), so a caller that swaps two
     * of the same type compiles but assigns the wrong view.
     */
    protected ActivityStarUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText et
        , ImageView iv1
        , ImageView iv2
        , ImageView iv3
        , ImageView ivBack
        , ImageView ivHomeBg
        , ConstraintLayout ll
        , SmartRefreshLayout refresh
        , RecyclerView rv
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , ShapeableTextView tvInputBg
        , TextView tvTitle
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivBack = ivBack;
        this.ivHomeBg = ivHomeBg;
        this.ll = ll;
        this.refresh = refresh;
        this.rv = rv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvInputBg = tvInputBg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityStarUserBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStarUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component may be null and is passed through unchanged.
        return ViewDataBinding.<ActivityStarUserBinding>inflateInternal(inflater, R.layout.activity_star_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStarUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // parent.
        return ViewDataBinding.<ActivityStarUserBinding>inflateInternal(inflater, R.layout.activity_star_user, null, false, component);
    }

    public static ActivityStarUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStarUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_star_user layout.
        return (ActivityStarUserBinding)bind(component, view, R.layout.activity_star_user);
    }
}
