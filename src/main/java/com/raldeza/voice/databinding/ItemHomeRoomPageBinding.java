/*
 * Holds typed references to the views of the item_home_room_page layout. Besides nine ordinary
 * views (a CheckBox, images and text views), it holds usersAvatar, a nested
 * LayoutHomeroompageUseravatarBinding for an included layout. Static factories inflate the layout
 * or bind an existing tree. They route to inflateInternal or ViewDataBinding.bind with
 * R.layout.item_home_room_page, using DataBindingUtil's default component when none is given.
 * Through usersAvatar, callers reach the included layout's own views, and the companion
 * implementation keeps that nested binding's pending work and lifecycle owner in step with this
 * one.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemHomeRoomPageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbXing;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivAvatarSmall;

  @NonNull
  public final ImageView ivTypeBg;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableTextView tvRoomId;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Binding of the included avatar layout, not a view. Its root sits inside this layout's tree,
   * and its own fields give access to the included views.
   */
  @NonNull
  public final LayoutHomeroompageUseravatarBinding usersAvatar;

  /**
   * A subclass passes nine views and the nested binding in this order. Here _localFieldCount is
   * non-zero in the implementation because the nested binding is watched as an observable field.
   */
  protected ItemHomeRoomPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbXing, RadiusImageView ivAvatar, RadiusImageView ivAvatarSmall, ImageView ivTypeBg,
      TextView tvHotValue, TextView tvName, ShapeableTextView tvRoomId, TextView tvType,
      TextView tvUsername, LayoutHomeroompageUseravatarBinding usersAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbXing = cbXing;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSmall = ivAvatarSmall;
    this.ivTypeBg = ivTypeBg;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
    this.usersAvatar = usersAvatar;
  }

  @NonNull
  public static ItemHomeRoomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null. The
    // nested binding is created through the same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRoomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the FrameLayout root is added to root. Otherwise root only
    // supplies layout params.
    return (ItemHomeRoomPageBinding)inflateInternal(inflater, R.layout.item_home_room_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRoomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRoomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (ItemHomeRoomPageBinding)inflateInternal(inflater, R.layout.item_home_room_page, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_home_room_page. Nothing is inflated.
   */
  public static ItemHomeRoomPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeRoomPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The id tells the base class which layout the view belongs to, so the included avatar binding
    // can be rebuilt along with the rest.
    return (ItemHomeRoomPageBinding)bind(component, view, R.layout.item_home_room_page);
  }
}
