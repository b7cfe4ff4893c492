/*
 * Gives typed access to seven views of the item_club_user layout: a SwipeMenuLayout, a room avatar
 * image, two ShapeableTextViews and three plain TextViews. The static inflate overloads build the
 * tree from the layout resource, and bind wraps a tree that already exists. Both paths reach
 * ViewDataBinding, which creates the concrete subclass and sets the final fields through the
 * protected constructor. Overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.swipemenu.SwipeMenuLayout;

public abstract class ItemClubUserBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView ivRoomAvatar;

  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvBtn1;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTime;

  /**
   * Seven views arrive in alphabetical field order; a subclass must pass each one in this position
   * or the fields get mismatched widgets.
   */
  protected ItemClubUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivRoomAvatar, SwipeMenuLayout sl, ShapeableTextView tvBg,
      ShapeableTextView tvBtn1, TextView tvId, TextView tvRoomName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomAvatar = ivRoomAvatar;
    this.sl = sl;
    this.tvBg = tvBg;
    this.tvBtn1 = tvBtn1;
    this.tvId = tvId;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemClubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_club_user into the optional parent; the new tree is added there only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemClubUserBinding>inflateInternal(inflater, R.layout.item_club_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree whose root layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<ItemClubUserBinding>inflateInternal(inflater, R.layout.item_club_user, null, false, component);
  }

  @NonNull
  public static ItemClubUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_club_user; the cast relies on the library returning
    // a binding for that layout id.
    return (ItemClubUserBinding)bind(component, view, R.layout.item_club_user);
  }
}
