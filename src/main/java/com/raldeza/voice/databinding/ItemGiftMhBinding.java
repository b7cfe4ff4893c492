/*
 * Base binding type for R.layout.item_gift_mh, exposing a single ImageView. The static inflate
 * overloads create it through ViewDataBinding.inflateInternal with that layout id, with or without
 * a parent. The bind overloads wrap a view inflated elsewhere. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public abstract class ItemGiftMhBinding extends  androidx.databinding.ViewDataBinding{

  @NonNull
  public final android.widget.ImageView iv;
  /**
   * The subclass supplies the one view. The local field count tells the base class how many
   * observables to track, and the subclass passes zero.
   */
  protected ItemGiftMhBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemGiftMhBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftMhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftMhBinding>inflateInternal(inflater, R.layout.item_gift_mh, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGiftMhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftMhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must attach the returned root.
    return androidx.databinding.ViewDataBinding.<ItemGiftMhBinding>inflateInternal(inflater, R.layout.item_gift_mh, null, false, component);
  }
  public static ItemGiftMhBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGiftMhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind receiving R.layout.item_gift_mh, the same id that the inflate calls
    // use.
    return (ItemGiftMhBinding)bind(component, view, R.layout.item_gift_mh);
  }
}
