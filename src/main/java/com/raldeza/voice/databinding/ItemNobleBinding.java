/*
 * Abstract binding for item_noble, exposing two TextViews and two ShapeableConstraintLayouts as
 * public final fields along with static inflate and bind factories. Each overload without a
 * component argument forwards DataBindingUtil's default component to the deprecated overload that
 * takes one. Those overloads inflate the layout under an optional parent or wrap an existing view.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class ItemNobleBinding extends ViewDataBinding {

    @NonNull
    public final TextView icNoblePrice;
    @NonNull
    public final TextView icNobleTime;
    /**
     * item is the layout's root view itself, so it is the same view the binding holds as its root.
     */
    @NonNull
    public final ShapeableConstraintLayout item;
    @NonNull
    public final ShapeableConstraintLayout tvItem;
    /**
     * Order must match the subclass's casts. icNoblePrice and icNobleTime are both TextViews, and
     * item and tvItem are both ShapeableConstraintLayouts, so a swap within either pair compiles
     * but binds the wrong view.
     */
    protected ItemNobleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView icNoblePrice
        , TextView icNobleTime
        , ShapeableConstraintLayout item
        , ShapeableConstraintLayout tvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNoblePrice = icNoblePrice;
        this.icNobleTime = icNobleTime;
        this.item = item;
        this.tvItem = tvItem;
    }

    @NonNull
    public static ItemNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNobleBinding>inflateInternal(
            inflater, R.layout.item_noble, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNobleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return androidx.databinding.ViewDataBinding.<ItemNobleBinding>inflateInternal(
            inflater, R.layout.item_noble, null, false, component);
    }

    @NonNull
    public static ItemNobleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNobleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNobleBinding)bind(component, view, R.layout.item_noble);
    }
}
