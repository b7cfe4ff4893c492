/*
 * Gives typed access to seven views of the item_club_room layout: a ShapeableConstraintLayout
 * container, an avatar image, two shape-styled texts and three plain texts. Callers either inflate
 * the layout through a static inflate overload or wrap an already inflated view with bind. Both
 * routes go through ViewDataBinding, which creates the concrete subclass and fills the fields
 * through the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component and then take the same path as the deprecated overloads.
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
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemClubRoomBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableConstraintLayout clContent;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableTextView tvOwner;

  @NonNull
  public final ShapeableTextView tvPeopleNumber;

  /**
   * Parameters follow the alphabetical field order, which differs from the slot order the subclass
   * reads views from, so each view must be passed in its matching position or the field gets the
   * wrong widget.
   */
  protected ItemClubRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout clContent, RadiusImageView ivAvatar, TextView tvId, TextView tvInfo,
      TextView tvName, ShapeableTextView tvOwner, ShapeableTextView tvPeopleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvPeopleNumber = tvPeopleNumber;
  }

  @NonNull
  public static ItemClubRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_club_room into the optional parent; attachToRoot decides whether the new tree
    // is added to that parent.
    return ViewDataBinding.<ItemClubRoomBinding>inflateInternal(inflater, R.layout.item_club_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned tree is not attached and its root layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<ItemClubRoomBinding>inflateInternal(inflater, R.layout.item_club_room, null, false, component);
  }

  @NonNull
  public static ItemClubRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_club_room; the cast relies on the library returning
    // a binding made for that layout id.
    return (ItemClubRoomBinding)bind(component, view, R.layout.item_club_room);
  }
}
