/*
 * Gives typed access to the thirty-one named views of the popup_noble layout and provides the
 * usual static factories to inflate that layout or attach to a view already inflated from it. The
 * views mix plain widgets with containers and text views from the project's shape widget package.
 * They include three CheckBoxes, a ViewPager2, a RecyclerView, a ProgressBar and a
 * ConstraintLayout Guideline. Overloads without a component use DataBindingUtil's default
 * component and delegate to deprecated twins, which pass the layout id to ViewDataBinding so it
 * can build the concrete subclass and fill the final fields through the protected constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableLinearLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract base; its final fields are filled once by the constructor, so every view reference is
 * ready when a factory returns.
 */
public abstract class PopupNobleBinding extends ViewDataBinding {
    /**
     * cb, cb1 and cb2 are CheckBoxes; each keeps its own checked state, and nothing here links
     * them.
     */
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    /**
     * A Guideline is a ConstraintLayout positioning helper that other views constrain against and
     * that draws nothing, so it holds no content to set.
     */
    @NonNull
    public final Guideline centerLine;
    @NonNull
    public final ConstraintLayout clAli;
    @NonNull
    public final ShapeableLinearLayout ivAli;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivMedal;
    /**
     * Typed as TextView, so callers set text on it, not an image.
     */
    @NonNull
    public final TextView ivNeed;
    /**
     * ivNo and ivYes are ConstraintLayout containers, not image views.
     */
    @NonNull
    public final ConstraintLayout ivNo;
    @NonNull
    public final ImageView ivTest1Ali;
    @NonNull
    public final ImageView ivTest2Wx;
    @NonNull
    public final TextView ivText1Text;
    @NonNull
    public final TextView ivText2Text;
    @NonNull
    public final ShapeableLinearLayout ivWx;
    @NonNull
    public final ConstraintLayout ivYes;
    /**
     * A ProgressBar; callers drive it through its progress values.
     */
    @NonNull
    public final ProgressBar line;
    @NonNull
    public final RecyclerView rv;
    /**
     * A ShapeableTextView, not a RecyclerView.
     */
    @NonNull
    public final ShapeableTextView rvWear;
    /**
     * tvCard and tvRelegation are ShapeableConstraintLayout containers, so they hold child views
     * rather than text.
     */
    @NonNull
    public final ShapeableConstraintLayout tvCard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNamey;
    @NonNull
    public final TextView tvNameyEnd;
    @NonNull
    public final TextView tvNameyMind;
    @NonNull
    public final TextView tvNameyStart;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final ShapeableConstraintLayout tvRelegation;
    @NonNull
    public final TextView tvRelegationText;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    /**
     * A ViewPager2, which needs an adapter set before it shows any pages.
     */
    @NonNull
    public final ViewPager2 vp;

    /**
     * Arguments follow alphabetical field order, not layout order; many neighbours share a type,
     * such as the five TextViews from tvName to tvNameyStart, so a swapped pair still compiles but
     * binds the wrong views.
     */
    protected PopupNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cb, CheckBox cb1, CheckBox cb2, Guideline centerLine,
            ConstraintLayout clAli, ShapeableLinearLayout ivAli, ImageView ivCard,
            ImageView ivMedal, TextView ivNeed, ConstraintLayout ivNo, ImageView ivTest1Ali,
            ImageView ivTest2Wx, TextView ivText1Text, TextView ivText2Text,
            ShapeableLinearLayout ivWx, ConstraintLayout ivYes, ProgressBar line,
            RecyclerView rv, ShapeableTextView rvWear, ShapeableConstraintLayout tvCard,
            TextView tvName, TextView tvNamey, TextView tvNameyEnd, TextView tvNameyMind,
            TextView tvNameyStart, TextView tvPrivacy, ShapeableConstraintLayout tvRelegation,
            TextView tvRelegationText, TextView tvTip, TextView tvTitle, TextView tvTitle2,
            ViewPager2 vp) {
        // The parent keeps the component, the root and the count of observable local fields before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.centerLine = centerLine;
        this.clAli = clAli;
        this.ivAli = ivAli;
        this.ivCard = ivCard;
        this.ivMedal = ivMedal;
        this.ivNeed = ivNeed;
        this.ivNo = ivNo;
        this.ivTest1Ali = ivTest1Ali;
        this.ivTest2Wx = ivTest2Wx;
        this.ivText1Text = ivText1Text;
        this.ivText2Text = ivText2Text;
        this.ivWx = ivWx;
        this.ivYes = ivYes;
        this.line = line;
        this.rv = rv;
        this.rvWear = rvWear;
        this.tvCard = tvCard;
        this.tvName = tvName;
        this.tvNamey = tvNamey;
        this.tvNameyEnd = tvNameyEnd;
        this.tvNameyMind = tvNameyMind;
        this.tvNameyStart = tvNameyStart;
        this.tvPrivacy = tvPrivacy;
        this.tvRelegation = tvRelegation;
        this.tvRelegationText = tvRelegationText;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.vp = vp;
    }

    @NonNull
    public static PopupNobleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; a non-null root lends layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupNobleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates popup_noble and builds the concrete binding for it in a single step.
        return ViewDataBinding.<PopupNobleBinding>inflateInternal(inflater, R.layout.popup_noble, root, attachToRoot, component);
    }

    @NonNull
    public static PopupNobleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupNobleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null and false mean no parent is used, for attaching or for layout params.
        return ViewDataBinding.<PopupNobleBinding>inflateInternal(inflater, R.layout.popup_noble, null, false, component);
    }

    public static PopupNobleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupNobleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached to the view or creates one for popup_noble, then
        // narrows it with a cast.
        return (PopupNobleBinding)bind(component, view, R.layout.popup_noble);
    }
}
