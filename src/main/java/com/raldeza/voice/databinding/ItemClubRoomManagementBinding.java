/*
 * Gives typed access to nine views of the item_club_room_management layout: an avatar
 * RadiusImageView, a plain ImageView, a ConstraintLayout, four ShapeableTextViews and two plain
 * TextViews. The static inflate overloads create the tree, and bind wraps one that already exists.
 * Both hand the layout resource to ViewDataBinding, which returns the concrete subclass after the
 * protected constructor has filled every final field. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemClubRoomManagementBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivSpan2Img;

  /**
   * ivSubmit is typed TextView, so only text APIs are reachable on it without a cast.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final ShapeableTextView ivZhiw;

  @NonNull
  public final ConstraintLayout sl;

  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvLishui;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableTextView tvStatus;

  /**
   * Nine views arrive in alphabetical field order; the subclass must cast and pass each slot in
   * exactly this position.
   */
  protected ItemClubRoomManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, ImageView ivSpan2Img, TextView ivSubmit, ShapeableTextView ivZhiw,
      ConstraintLayout sl, ShapeableTextView tvBg, ShapeableTextView tvLishui, TextView tvName,
      ShapeableTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSpan2Img = ivSpan2Img;
    this.ivSubmit = ivSubmit;
    this.ivZhiw = ivZhiw;
    this.sl = sl;
    this.tvBg = tvBg;
    this.tvLishui = tvLishui;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemClubRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_club_room_management into the optional parent, adding it there only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemClubRoomManagementBinding>inflateInternal(inflater, R.layout.item_club_room_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree whose root layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<ItemClubRoomManagementBinding>inflateInternal(inflater, R.layout.item_club_room_management, null, false, component);
  }

  @NonNull
  public static ItemClubRoomManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubRoomManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from item_club_room_management; the cast relies on the library
    // returning a binding for that layout id.
    return (ItemClubRoomManagementBinding)bind(component, view, R.layout.item_club_room_management);
  }
}
