/*
 * Abstract binding for item_myroomlist, exposing seven child views plus usersAvatar as public
 * final fields. Static inflate overloads build the layout under an optional parent or without one,
 * and bind overloads wrap an existing view. Each overload without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one. usersAvatar is a
 * LayoutUseravatarBinding rather than a view, so the views it holds are reached through that
 * binding, not through this class.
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
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemMyroomlistBinding extends ViewDataBinding {

    @NonNull
    public final RadiusImageView ivAvatar;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RadiusImageView ivOwnerAvatar;
    @NonNull
    public final ShapeableTextView tvBg;
    @NonNull
    public final ImageView tvRoomLock;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final ShapeableTextView tvStatus;
    /**
     * Binding of the included avatar layout. The concrete subclass registers it as a contained
     * binding, so its rebinds and lifecycle owner follow this binding's.
     */
    @NonNull
    public final LayoutUseravatarBinding usersAvatar;
    /**
     * Order must match the subclass's casts. Three pairs share a type (two RadiusImageViews, two
     * ImageViews and two ShapeableTextViews), so swapping within a pair compiles but wires the
     * wrong view.
     */
    protected ItemMyroomlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusImageView ivAvatar
        , ImageView ivMore
        , RadiusImageView ivOwnerAvatar
        , ShapeableTextView tvBg
        , ImageView tvRoomLock
        , TextView tvRoomName
        , ShapeableTextView tvStatus
        , LayoutUseravatarBinding usersAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.ivOwnerAvatar = ivOwnerAvatar;
        this.tvBg = tvBg;
        this.tvRoomLock = tvRoomLock;
        this.tvRoomName = tvRoomName;
        this.tvStatus = tvStatus;
        this.usersAvatar = usersAvatar;
    }

    @NonNull
    public static ItemMyroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the inflated view.
        return androidx.databinding.ViewDataBinding.<ItemMyroomlistBinding>inflateInternal(
            inflater, R.layout.item_myroomlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyroomlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a standalone view with no container
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemMyroomlistBinding>inflateInternal(
            inflater, R.layout.item_myroomlist, null, false, component);
    }

    @NonNull
    public static ItemMyroomlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyroomlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyroomlistBinding)bind(component, view, R.layout.item_myroomlist);
    }
}
