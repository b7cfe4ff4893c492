/*
 * Base binding type for R.layout.item_gift_inusercard, holding an ImageView and a
 * ShapeableTextView that a subclass supplies. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, either into a given parent or with a null
 * parent and no attachment. The bind overloads wrap a view that is already inflated. The forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public abstract class ItemGiftInusercardBinding extends  androidx.databinding.ViewDataBinding{

  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final com.raldeza.voice.widget.shape.ShapeableTextView tvBg;
  /**
   * Parameter order is iv, then tvBg. The subclass passes bindings[2] and bindings[1] in that
   * order.
   */
  protected ItemGiftInusercardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iv
      , com.raldeza.voice.widget.shape.ShapeableTextView tvBg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvBg = tvBg;
  }

  @NonNull
  public static ItemGiftInusercardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which supplies the layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftInusercardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftInusercardBinding>inflateInternal(inflater, R.layout.item_gift_inusercard, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGiftInusercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftInusercardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return androidx.databinding.ViewDataBinding.<ItemGiftInusercardBinding>inflateInternal(inflater, R.layout.item_gift_inusercard, null, false, component);
  }
  public static ItemGiftInusercardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGiftInusercardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind ties the result to this layout, so the cast to
    // ItemGiftInusercardBinding holds.
    return (ItemGiftInusercardBinding)bind(component, view, R.layout.item_gift_inusercard);
  }
}
