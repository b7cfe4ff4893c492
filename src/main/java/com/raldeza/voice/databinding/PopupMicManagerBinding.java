/*
 * Gives typed access to the three named views of the popup_mic_manager layout, and creates
 * bindings either by inflating that layout or by attaching to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills the fields through the protected constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract, so callers get instances from the static factories; the final fields are set once
 * during construction and can be read as soon as a factory returns.
 */
public abstract class PopupMicManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ShapeableTextView tvCancel;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass the views in this parameter order, after the binding component, the root
     * view and the count of observable local fields ViewDataBinding should track.
     */
    protected PopupMicManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv, ShapeableTextView tvCancel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupMicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent lends its layout params to the inflated root even when attachToRoot is
        // false, as LayoutInflater.inflate does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMicManagerBinding>inflateInternal(inflater, R.layout.popup_mic_manager, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view comes back detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<PopupMicManagerBinding>inflateInternal(inflater, R.layout.popup_mic_manager, null, false, component);
    }

    public static PopupMicManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMicManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached to the view or creates one; the cast narrows the
        // general ViewDataBinding result.
        return (PopupMicManagerBinding)bind(component, view, R.layout.popup_mic_manager);
    }
}
