/*
 * Gives typed access to the six id-bearing views of popup_manager_set: a RecyclerView, four plain
 * TextView fields and one ShapeableTextView. All inflate and bind overloads end in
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

public abstract class PopupManagerSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * tvAdminAdd is a plain TextView, while tvAdminAdd1 below is a ShapeableTextView; the two are
   * separate views with separate ids.
   */
  @NonNull
  public final TextView tvAdminAdd;

  @NonNull
  public final ShapeableTextView tvAdminAdd1;

  @NonNull
  public final TextView tvAdminFill;

  @NonNull
  public final TextView tvAdminNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order rather than the slot order in the layout's id table; the
   * subclass does the mapping, so both must change together.
   */
  protected PopupManagerSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvAdminAdd, ShapeableTextView tvAdminAdd1, TextView tvAdminFill,
      TextView tvAdminNum, TextView tvTitle) {
    // The superclass is initialised before the final fields are set, and nothing reads them during
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvAdminAdd = tvAdminAdd;
    this.tvAdminAdd1 = tvAdminAdd1;
    this.tvAdminFill = tvAdminFill;
    this.tvAdminNum = tvAdminNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupManagerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupManagerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false lets root supply only layout parameters,
    // as LayoutInflater does.
    return ViewDataBinding.<PopupManagerSetBinding>inflateInternal(inflater, R.layout.popup_manager_set, root, attachToRoot, component);
  }

  @NonNull
  public static PopupManagerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupManagerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree; the caller must add its root view to a
    // container.
    return ViewDataBinding.<PopupManagerSetBinding>inflateInternal(inflater, R.layout.popup_manager_set, null, false, component);
  }

  public static PopupManagerSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupManagerSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to view for the popup_manager_set id and narrows it to this type.
    return (PopupManagerSetBinding)bind(component, view, R.layout.popup_manager_set);
  }
}
