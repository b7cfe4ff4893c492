/*
 * Holds typed references to the ten views of the item_guest layout: an avatar image, a sex icon,
 * the SwipeMenuLayout sl, four ShapeableTextViews and three TextViews. It also offers static
 * factories that inflate this layout or bind to an existing tree. Inflate overloads reach
 * inflateInternal with R.layout.item_guest, and bind overloads reach ViewDataBinding.bind with the
 * same id. Overloads without a component use DataBindingUtil's default one. The companion
 * implementation hands in sl as the layout's root view, so sl is also the view returned by
 * getRoot.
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
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.swipemenu.SwipeMenuLayout;

public abstract class ItemGuestBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvBtn1;

  @NonNull
  public final ShapeableTextView tvBtn2;

  @NonNull
  public final ShapeableTextView tvOnlineStatus;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes the ten views in this fixed parameter order, plus the number of observable
   * local fields the base class must watch. Swapping two arguments of the same type, such as
   * tvBtn1 and tvBtn2, would compile but wire the wrong views.
   */
  protected ItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, ImageView ivSex, SwipeMenuLayout sl, ShapeableTextView tvBg,
      ShapeableTextView tvBtn1, ShapeableTextView tvBtn2, ShapeableTextView tvOnlineStatus,
      TextView tvRoomName, TextView tvRoomStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.sl = sl;
    this.tvBg = tvBg;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvRoomName = tvRoomName;
    this.tvRoomStatus = tvRoomStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the swipe-menu root is added to root. Otherwise root only shapes its
    // layout params.
    return (ItemGuestBinding)inflateInternal(inflater, R.layout.item_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root in a container.
    return (ItemGuestBinding)inflateInternal(inflater, R.layout.item_guest, null, false, component);
  }

  /**
   * Wraps an item_guest tree that was inflated elsewhere instead of creating one.
   */
  public static ItemGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestBinding)bind(component, view, R.layout.item_guest);
  }
}
