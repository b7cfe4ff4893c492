/*
 * Holds typed references to the five views of the chat room row and provides static factories that
 * inflate its layout or bind a view already inflated from it. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_chat_room, so the
 * library chooses the concrete subclass. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor.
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

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.image.RippleView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

@SuppressWarnings("unchecked")
public abstract class ItemChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RippleView ivRipple;

  @NonNull
  public final RadiusImageView ivUserAvatar;

  @NonNull
  public final ShapeableTextView tvLiving;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the Impl subclass shown passes 0.
   */
  protected ItemChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, RippleView ivRipple, RadiusImageView ivUserAvatar,
      ShapeableTextView tvLiving, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRipple = ivRipple;
    this.ivUserAvatar = ivUserAvatar;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only fills in the default component before the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the parent passed in must be the container the row is meant to
    // join.
    return ViewDataBinding.<ItemChatRoomBinding>inflateInternal(inflater, R.layout.item_chat_room, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not applied; the caller attaches the
    // root later with its own params.
    return ViewDataBinding.<ItemChatRoomBinding>inflateInternal(inflater, R.layout.item_chat_room, null, false, component);
  }

  public static ItemChatRoomBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_chat_room layout.
    return (ItemChatRoomBinding)bind(component, view, R.layout.item_chat_room);
  }
}
