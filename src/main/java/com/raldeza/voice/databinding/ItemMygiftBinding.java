/*
 * Abstract binding for item_mygift, exposing ivGift, tvGiftNumber and tvName as public final
 * fields. Static inflate overloads build the layout under an optional parent or standalone, and
 * bind overloads wrap an already inflated view. Each overload without a component argument
 * forwards DataBindingUtil's default component to the deprecated overload that takes one.
 * Construction is protected and goes through ViewDataBinding.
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

public abstract class ItemMygiftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvGiftNumber;
    @NonNull
    public final TextView tvName;
    /**
     * Parameter order must match the casts in the concrete subclass. The two TextViews are easy to
     * swap there: tvGiftNumber comes from slot 3 and tvName from slot 2, so a swap compiles but
     * shows text in the wrong view.
     */
    protected ItemMygiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGift
        , TextView tvGiftNumber
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGiftNumber = tvGiftNumber;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMygiftBinding>inflateInternal(
            inflater, R.layout.item_mygift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return androidx.databinding.ViewDataBinding.<ItemMygiftBinding>inflateInternal(
            inflater, R.layout.item_mygift, null, false, component);
    }

    @NonNull
    public static ItemMygiftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMygiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which layout's binding to build for
        // view.
        return (ItemMygiftBinding)bind(component, view, R.layout.item_mygift);
    }
}
