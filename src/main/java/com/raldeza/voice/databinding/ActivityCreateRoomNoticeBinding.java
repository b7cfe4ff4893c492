/*
 * Gives typed access to three images of the activity_create_room_notice layout. A caller gets an
 * instance either from inflate, which creates the layout, or from bind, which wraps an existing
 * view inflated from it. Each route calls a ViewDataBinding helper with
 * R.layout.activity_create_room_notice. The protected constructor stores the views a subclass has
 * found, and they stay fixed afterwards.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public abstract class ActivityCreateRoomNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivNoticeBg;

  /**
   * Keeps the three images in the order given. All are ImageView, so an argument mix-up would not
   * be caught by the compiler.
   */
  protected ActivityCreateRoomNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHomeBg, ImageView ivNoticeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHomeBg = ivHomeBg;
    this.ivNoticeBg = ivNoticeBg;
  }

  /**
   * Uses the default component and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCreateRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomNoticeBinding>inflateInternal(inflater, R.layout.activity_create_room_notice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityCreateRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomNoticeBinding>inflateInternal(inflater, R.layout.activity_create_room_notice, null, false, component);
  }

  /**
   * Expects a view from activity_create_room_notice, because the two-argument form casts the
   * result to this type.
   */
  public static ActivityCreateRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateRoomNoticeBinding)bind(component, view, R.layout.activity_create_room_notice);
  }
}
