/*
 * Abstract binding for item_music_search that exposes five child views as public final fields and
 * offers static factories for instances. The inflate overloads build that layout under an optional
 * parent or detached, and the bind overloads wrap an already inflated view. Each overload without
 * a component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. Those deprecated overloads reach ViewDataBinding with this layout's id. The
 * constructor is protected, so callers get instances only through these factories.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public abstract class ItemMusicSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivInsert;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Argument order must match the order in which the concrete subclass casts its bound views.
     * ivDownload and ivInsert share a type, as do tvName and tvTime, so swapping one of these
     * pairs compiles but binds the wrong view.
     */
    protected ItemMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDownload
        , ImageView ivInsert
        , View line
        , TextView tvName
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.ivInsert = ivInsert;
        this.line = line;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, following the usual
        // LayoutInflater rule.
        return androidx.databinding.ViewDataBinding.<ItemMusicSearchBinding>inflateInternal(
            inflater, R.layout.item_music_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMusicSearchBinding>inflateInternal(
            inflater, R.layout.item_music_search, null, false, component);
    }

    @NonNull
    public static ItemMusicSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMusicSearchBinding)bind(component, view, R.layout.item_music_search);
    }
}
