/*
 * Abstract binding for item_new_user, a layout with no named child views. The class therefore
 * offers only its constructor and the static inflate and bind factories. Each overload without a
 * component argument forwards DataBindingUtil's default component to the deprecated overload that
 * takes one. Those overloads inflate the layout under an optional parent or wrap an existing view.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public abstract class ItemNewUserBinding extends ViewDataBinding {

    /**
     * Takes no child views; the root is kept by ViewDataBinding.
     */
    protected ItemNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNewUserBinding>inflateInternal(
            inflater, R.layout.item_new_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return androidx.databinding.ViewDataBinding.<ItemNewUserBinding>inflateInternal(
            inflater, R.layout.item_new_user, null, false, component);
    }

    @NonNull
    public static ItemNewUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which layout's binding to build for
        // view.
        return (ItemNewUserBinding)bind(component, view, R.layout.item_new_user);
    }
}
