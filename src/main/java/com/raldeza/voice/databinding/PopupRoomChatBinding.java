/*
 * Exposes two views of the popup_room_chat layout: a RadiusImageView and a FrameLayout. The
 * inflate overloads build the tree from R.layout.popup_room_chat through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing one. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). PopupRoomChatBindingImpl fills both
 * fields through the constructor after mapping them by id.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;

public abstract class PopupRoomChatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivHomeBg;

  /**
   * A FrameLayout from slot 2, found by R.id.ll_content.
   */
  @NonNull
  public final FrameLayout llContent;

  protected PopupRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivHomeBg, FrameLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeBg = ivHomeBg;
    this.llContent = llContent;
  }

  @NonNull
  public static PopupRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters without attaching, since attachToRoot is passed
    // through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomChatBinding>inflateInternal(inflater, R.layout.popup_room_chat, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PopupRoomChatBinding>inflateInternal(inflater, R.layout.popup_room_chat, null, false, component);
  }

  public static PopupRoomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from popup_room_chat, since the cast depends on that layout
    // id.
    return (PopupRoomChatBinding)bind(component, view, R.layout.popup_room_chat);
  }
}
