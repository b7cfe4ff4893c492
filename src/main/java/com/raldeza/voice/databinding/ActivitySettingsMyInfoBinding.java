/*
 * Declares typed handles for the activity_settings_my_info layout and static factories that
 * inflate it or attach to an already-inflated view. The fields are listed in alphabetical order.
 * Except ivBack and tvTitle, they come in name pairs: a ConstraintLayout such as tvSex and a view
 * named with a Text suffix, such as tvSexText. tvHead is the exception to the pairing, because its
 * partner tvHeadText is a RadiusImageView rather than a TextView. The inflate overloads that take
 * no component fill in DataBindingUtil's default component and delegate to those that do.
 * bind(view) wraps an existing view in the same way.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;

public abstract class ActivitySettingsMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * Despite the tv prefix, this and the other unsuffixed fields such as tvApp, tvId and tvSign
     * are ConstraintLayouts, not TextViews.
     */
    @NonNull
    public final ConstraintLayout tvAddress;

    @NonNull
    public final TextView tvAddressText;

    @NonNull
    public final ConstraintLayout tvApp;

    @NonNull
    public final TextView tvAppText;

    @NonNull
    public final ConstraintLayout tvBirthday;

    @NonNull
    public final TextView tvBirthdayText;

    @NonNull
    public final ConstraintLayout tvHead;

    /**
     * This is the single field typed RadiusImageView, although it shares the Text suffix with the
     * TextView fields.
     */
    @NonNull
    public final RadiusImageView tvHeadText;

    @NonNull
    public final ConstraintLayout tvId;

    @NonNull
    public final TextView tvIdText;

    @NonNull
    public final ConstraintLayout tvJob;

    @NonNull
    public final TextView tvJobText;

    @NonNull
    public final ConstraintLayout tvName;

    @NonNull
    public final TextView tvNameText;

    @NonNull
    public final ConstraintLayout tvRegisFun;

    @NonNull
    public final TextView tvRegisFunText;

    @NonNull
    public final ConstraintLayout tvRegisTimer;

    @NonNull
    public final TextView tvRegisTimerText;

    @NonNull
    public final ConstraintLayout tvSex;

    @NonNull
    public final TextView tvSexText;

    @NonNull
    public final ConstraintLayout tvSign;

    @NonNull
    public final TextView tvSignText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Eleven parameters are ConstraintLayout and eleven are TextView, so swapping two same-typed
     * arguments in the subclass's super call still compiles but stores the wrong view in a field.
     * The parameter order here, and the argument order in the caller, must match field for field.
     */
    protected ActivitySettingsMyInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, ConstraintLayout tvAddress,
            TextView tvAddressText, ConstraintLayout tvApp, TextView tvAppText,
            ConstraintLayout tvBirthday, TextView tvBirthdayText, ConstraintLayout tvHead,
            RadiusImageView tvHeadText, ConstraintLayout tvId, TextView tvIdText,
            ConstraintLayout tvJob, TextView tvJobText, ConstraintLayout tvName,
            TextView tvNameText, ConstraintLayout tvRegisFun, TextView tvRegisFunText,
            ConstraintLayout tvRegisTimer, TextView tvRegisTimerText, ConstraintLayout tvSex,
            TextView tvSexText, ConstraintLayout tvSign, TextView tvSignText, TextView tvTitle) {
        // _localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvAddress = tvAddress;
        this.tvAddressText = tvAddressText;
        this.tvApp = tvApp;
        this.tvAppText = tvAppText;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayText = tvBirthdayText;
        this.tvHead = tvHead;
        this.tvHeadText = tvHeadText;
        this.tvId = tvId;
        this.tvIdText = tvIdText;
        this.tvJob = tvJob;
        this.tvJobText = tvJobText;
        this.tvName = tvName;
        this.tvNameText = tvNameText;
        this.tvRegisFun = tvRegisFun;
        this.tvRegisFunText = tvRegisFunText;
        this.tvRegisTimer = tvRegisTimer;
        this.tvRegisTimerText = tvRegisTimerText;
        this.tvSex = tvSex;
        this.tvSexText = tvSexText;
        this.tvSign = tvSign;
        this.tvSignText = tvSignText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySettingsMyInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsMyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component may be null and is passed through unchanged.
        return ViewDataBinding.<ActivitySettingsMyInfoBinding>inflateInternal(inflater, R.layout.activity_settings_my_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsMyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must attach the returned root view.
        return ViewDataBinding.<ActivitySettingsMyInfoBinding>inflateInternal(inflater, R.layout.activity_settings_my_info, null, false, component);
    }

    public static ActivitySettingsMyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsMyInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_settings_my_info layout.
        return (ActivitySettingsMyInfoBinding)bind(component, view, R.layout.activity_settings_my_info);
    }
}
