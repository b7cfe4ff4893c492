/*
 * Abstract data binding entry point for the item_check_real_pho layout; it declares no view fields
 * and only offers static factories. Each inflate and bind overload ends in ViewDataBinding with
 * this layout's id, and the non-deprecated ones fill in DataBindingUtil's default component. What
 * comes back is a concrete subclass built by the data binding runtime, returned as this type.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public abstract class ItemCheckRealPhoBinding extends ViewDataBinding {
  protected ItemCheckRealPhoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload, passing the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged, so the inflater itself attaches the root when parent
    // is given and the flag is true.
    return ViewDataBinding.<ItemCheckRealPhoBinding>inflateInternal(inflater, R.layout.item_check_real_pho, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckRealPhoBinding>inflateInternal(inflater, R.layout.item_check_real_pho, null, false, component);
  }

  public static ItemCheckRealPhoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckRealPhoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime binds an existing view hierarchy to item_check_real_pho
    // instead of inflating a new one; the result is cast back to this type.
    return (ItemCheckRealPhoBinding)bind(component, view, R.layout.item_check_real_pho);
  }
}
