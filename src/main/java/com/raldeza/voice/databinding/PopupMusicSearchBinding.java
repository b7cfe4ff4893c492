/*
 * Gives typed access to the eight named views of the popup_music_search layout: one EditText, one
 * ImageView, two RecyclerViews, three TextViews and one ShapeableTextView. The static factories
 * either inflate the layout or attach to a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and delegate to deprecated twins. Those twins
 * give ViewDataBinding the layout id so it can build the concrete subclass, which passes the views
 * into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract base whose final view fields are filled once by the subclass, so every field is set
 * before any factory returns.
 */
public abstract class PopupMusicSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText et;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final ShapeableTextView tvInputBg;
    @NonNull
    public final TextView tvSearch;

    /**
     * Arguments follow alphabetical field order, not layout order; tv1, tv2 and tvSearch are all
     * TextView and rv1 and rv2 are both RecyclerView, so swapping two of them would still compile
     * but bind the wrong view.
     */
    protected PopupMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText et, ImageView ivBack, RecyclerView rv1, RecyclerView rv2, TextView tv1,
            TextView tv2, ShapeableTextView tvInputBg, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.ivBack = ivBack;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvInputBg = tvInputBg;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static PopupMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated view to root at
        // once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMusicSearchBinding>inflateInternal(inflater, R.layout.popup_music_search, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add the returned root to a view hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the root gets no layout params from a parent.
        return ViewDataBinding.<PopupMusicSearchBinding>inflateInternal(inflater, R.layout.popup_music_search, null, false, component);
    }

    public static PopupMusicSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMusicSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already attached to this view if there is one, otherwise creates one
        // against popup_music_search.
        return (PopupMusicSearchBinding)bind(component, view, R.layout.popup_music_search);
    }
}
