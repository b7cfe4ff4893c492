/*
 * Exposes the eleven identified views of the popup_room_card layout: images, a scroll container
 * and several plain and shapeable text views. The inflate overloads create the tree from
 * R.layout.popup_room_card through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing tree. Component-free overloads pass DataBindingUtil.getDefaultComponent(). All fields
 * are final and assigned once by the constructor, which PopupRoomCardBindingImpl calls with views
 * found by id.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupRoomCardBinding extends ViewDataBinding {
  /**
   * Filled from slot 5, the slot assigned to R.id.iv_caifu.
   */
  @NonNull
  public final ImageView ivCaifu;

  /**
   * Declared as ShapeableTextView, not an image view; code treating it as an ImageView would not
   * compile.
   */
  @NonNull
  public final ShapeableTextView ivEditor;

  @NonNull
  public final ImageView ivMeili;

  /**
   * A RadiusImageView taken from slot 2 via R.id.iv_user_avatar.
   */
  @NonNull
  public final RadiusImageView ivUserAvatar;

  /**
   * ScrollView from slot 7; tvJianjie comes separately from slot 8.
   */
  @NonNull
  public final ScrollView svJianjie;

  @NonNull
  public final ShapeableTextView tvAt;

  /**
   * Slot 1, the first id mapped for this layout.
   */
  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvGuanzhu;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserid;

  /**
   * Eleven view arguments arrive in alphabetical field order, so their slot numbers are out of
   * sequence: ivCaifu is slot 5 while ivEditor is slot 11.
   */
  protected PopupRoomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCaifu, ShapeableTextView ivEditor, ImageView ivMeili,
      RadiusImageView ivUserAvatar, ScrollView svJianjie, ShapeableTextView tvAt,
      ShapeableTextView tvBg, ShapeableTextView tvGuanzhu, TextView tvJianjie, TextView tvUserName,
      TextView tvUserid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaifu = ivCaifu;
    this.ivEditor = ivEditor;
    this.ivMeili = ivMeili;
    this.ivUserAvatar = ivUserAvatar;
    this.svJianjie = svJianjie;
    this.tvAt = tvAt;
    this.tvBg = tvBg;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJianjie = tvJianjie;
    this.tvUserName = tvUserName;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static PopupRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not yet in root, and the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, reaches the new binding unchanged.
    return ViewDataBinding.<PopupRoomCardBinding>inflateInternal(inflater, R.layout.popup_room_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view gets no container layout parameters at inflation.
    return ViewDataBinding.<PopupRoomCardBinding>inflateInternal(inflater, R.layout.popup_room_card, null, false, component);
  }

  public static PopupRoomCardBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is popup_room_card.
    return (PopupRoomCardBinding)bind(component, view, R.layout.popup_room_card);
  }
}
