/*
 * Declares typed handles for the activity_star_room layout (two ImageViews, a RecyclerView and two
 * TextViews) plus static factories to obtain a binding for it. The inflate overloads without a
 * component supply DataBindingUtil's default component and delegate to the component-taking ones.
 * Those call inflateInternal with R.layout.activity_star_room. bind(view) does the same for a view
 * that is already inflated. The constructor just stores the views it receives, in alphabetical
 * field order, so the subclass must pass them in that order.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;

public abstract class ActivityStarRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHomeBg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvSearchInputBg;

    @NonNull
    public final TextView tvTitle;

    /**
     * ivBack and ivHomeBg are both ImageView, and tvSearchInputBg and tvTitle are both TextView.
     * Swapping either pair in the caller compiles but wires the wrong view.
     */
    protected ActivityStarRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivHomeBg
        , RecyclerView rv
        , TextView tvSearchInputBg
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHomeBg = ivHomeBg;
        this.rv = rv;
        this.tvSearchInputBg = tvSearchInputBg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityStarRoomBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStarRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component may be null and is passed on unchanged.
        return ViewDataBinding.<ActivityStarRoomBinding>inflateInternal(inflater, R.layout.activity_star_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStarRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStarRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view is unattached.
        return ViewDataBinding.<ActivityStarRoomBinding>inflateInternal(inflater, R.layout.activity_star_room, null, false, component);
    }

    public static ActivityStarRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStarRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_star_room layout.
        return (ActivityStarRoomBinding)bind(component, view, R.layout.activity_star_room);
    }
}
