/*
 * Base binding type for R.layout.item_gift_tag, with a single ShapeableTextView field. The inflate
 * overloads create it through ViewDataBinding.inflateInternal using that layout id, either into a
 * parent or detached with a null parent. The bind overloads attach it to an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public abstract class ItemGiftTagBinding extends  androidx.databinding.ViewDataBinding{

  @NonNull
  public final com.raldeza.voice.widget.shape.ShapeableTextView tv;
  /**
   * Takes the text view from the subclass, which casts slot 1 of its bindings array.
   */
  protected ItemGiftTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.raldeza.voice.widget.shape.ShapeableTextView tv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemGiftTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftTagBinding>inflateInternal(inflater, R.layout.item_gift_tag, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGiftTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since the parent is null and attachToRoot is false.
    return androidx.databinding.ViewDataBinding.<ItemGiftTagBinding>inflateInternal(inflater, R.layout.item_gift_tag, null, false, component);
  }
  public static ItemGiftTagBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGiftTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being given R.layout.item_gift_tag.
    return (ItemGiftTagBinding)bind(component, view, R.layout.item_gift_tag);
  }
}
