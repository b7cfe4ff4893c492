/*
 * Holds typed references to the chat top row's image and text views and offers static factories
 * that inflate its layout or bind a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_chat_top. Calls
 * without a component use DataBindingUtil.getDefaultComponent(), so the data binding library
 * chooses the concrete subclass.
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

@SuppressWarnings("unchecked")
public abstract class ItemChatTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; the Impl subclass shown passes 0.
   */
  protected ItemChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabBg, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabBg = ivTabBg;
    this.tv = tv;
  }

  @NonNull
  public static ItemChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component before the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTopBinding>inflateInternal(inflater, R.layout.item_chat_top, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not applied until the caller adds the
    // root with its own params.
    return ViewDataBinding.<ItemChatTopBinding>inflateInternal(inflater, R.layout.item_chat_top, null, false, component);
  }

  public static ItemChatTopBinding bind(@NonNull View view) {
    // Shares the default component with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_chat_top layout.
    return (ItemChatTopBinding)bind(component, view, R.layout.item_chat_top);
  }
}
