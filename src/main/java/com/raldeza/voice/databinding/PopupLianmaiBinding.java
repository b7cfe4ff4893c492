/*
 * Gives typed access to the five id-bearing views of popup_lianmai: a RecyclerView, two
 * ShapeableTextView fields and two plain TextView fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). The subclass supplies the
 * views through the protected constructor in field order.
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

public abstract class PopupLianmaiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * tv1 and tv2 are ShapeableTextView, unlike tvPeopleNumber and tvTitle, which are plain
   * TextView.
   */
  @NonNull
  public final ShapeableTextView tv1;

  @NonNull
  public final ShapeableTextView tv2;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, not the slot order of the layout's id table; the subclass
   * maps one onto the other, so both must be changed together.
   */
  protected PopupLianmaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, ShapeableTextView tv1, ShapeableTextView tv2, TextView tvPeopleNumber,
      TextView tvTitle) {
    // The superclass is set up first because the final fields below are read only after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, giving the same result as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true the new tree is added
    // to it, as with LayoutInflater.
    return ViewDataBinding.<PopupLianmaiBinding>inflateInternal(inflater, R.layout.popup_lianmai, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller receives a detached tree and must add its root.
    return ViewDataBinding.<PopupLianmaiBinding>inflateInternal(inflater, R.layout.popup_lianmai, null, false, component);
  }

  public static PopupLianmaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLianmaiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view for the popup_lianmai id, narrowed to this type.
    return (PopupLianmaiBinding)bind(component, view, R.layout.popup_lianmai);
  }
}
