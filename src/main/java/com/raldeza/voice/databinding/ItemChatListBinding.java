/*
 * Holds typed references to the ten views of the chat list row and offers static factories that
 * either inflate that row's layout or bind a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_chat_list, and the data binding library picks the concrete subclass from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once in the constructor, so one instance always refers to the views of
 * one inflated row.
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
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.swipemenu.SwipeMenuLayout;

@SuppressWarnings("unchecked")
public abstract class ItemChatListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout clRoot;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final ShapeableTextView tvBtnDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ShapeableTextView tvOnlineStatus;

  @NonNull
  public final ShapeableTextView tvPoint;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass shown passes 0, so no
   * observable fields are tracked for this row.
   */
  protected ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout clRoot, RadiusImageView ivAvatar, ImageView ivNext,
      ImageView ivToTop, SwipeMenuLayout sl, ShapeableTextView tvBtnDelete, TextView tvMessage,
      ShapeableTextView tvOnlineStatus, ShapeableTextView tvPoint, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.ivToTop = ivToTop;
    this.sl = sl;
    this.tvBtnDelete = tvBtnDelete;
    this.tvMessage = tvMessage;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPoint = tvPoint;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only supplies the default component, so this path and the four-argument overload inflate the
    // same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every binding made through these overloads comes from the
    // item_chat_list layout.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout_* attributes, so a
    // caller must attach the root with its own layout params.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, null, false, component);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    // Uses the default component, which matches the one passed by the inflate overloads without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_chat_list layout; a view from another layout is
    // not turned into this binding type.
    return (ItemChatListBinding)bind(component, view, R.layout.item_chat_list);
  }
}
