/*
 * Gives typed access to the delete icon and the two text views of the item_login_devices layout.
 * The static inflate overloads produce a new hierarchy, attached to a parent, detached, or with an
 * explicit component, and every one reaches ViewDataBinding.inflateInternal. The bind overloads
 * wrap a root that already exists. A subclass supplies the three views through the protected
 * constructor, in the order ivDelete, tvName, tvTime.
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

import com.raldeza.voice.R;

public abstract class ItemLoginDevicesBinding extends ViewDataBinding {
  public final ImageView ivDelete;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * The subclass passes 0 observable fields, then the views in parameter order.
   */
  protected ItemLoginDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLoginDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so a globally set component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_login_devices; component may be null and is passed unchanged.
    return ViewDataBinding.<ItemLoginDevicesBinding>inflateInternal(inflater, R.layout.item_login_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the new root gets no container layout parameters.
    return ViewDataBinding.<ItemLoginDevicesBinding>inflateInternal(inflater, R.layout.item_login_devices, null, false, component);
  }

  public static ItemLoginDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_login_devices hierarchy, and the generic binding is
    // cast to this type.
    return (ItemLoginDevicesBinding)bind(component, view, R.layout.item_login_devices);
  }
}
