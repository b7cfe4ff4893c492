/*
 * Holds typed references to the club manager layout's views, among them two RecyclerViews, several
 * ShapeableTextViews and a nested LayoutUseravatarClubBinding. It also provides factories that
 * inflate R.layout.activity_club_manager or bind an existing view. Every factory goes through
 * ViewDataBinding, which returns a concrete subclass. That subclass fills the public final fields
 * once through the protected constructor, after which they never change.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract, so code uses this type while a subclass supplies where each view comes from.
 */
public abstract class ActivityClubManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClubRoomBg;

  @NonNull
  public final ConstraintLayout clUsers;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RadiusImageView ivAvatarClub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiushuiBg;

  @NonNull
  public final ImageView ivUserCheckBg;

  @NonNull
  public final LinearLayout llLiushui1;

  @NonNull
  public final LinearLayout llLiushui2;

  @NonNull
  public final LinearLayout llLiushui3;

  /**
   * rvRoom and rvUser are two separate lists, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvClubInfoEdit;

  /**
   * tvId, tvPeopleNumber and tvRoomNumber are ShapeableTextView instead of plain TextView, so
   * their fields give access to that class's API.
   */
  @NonNull
  public final ShapeableTextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableTextView tvPeopleNumber;

  @NonNull
  public final ShapeableTextView tvRoomNumber;

  @NonNull
  public final TextView tvUserInsert;

  /**
   * Holds a LayoutUseravatarClubBinding instead of a view, so the views of that layout are reached
   * through its own fields, e.g. usersAvatar.someField.
   */
  @NonNull
  public final LayoutUseravatarClubBinding usersAvatar;

  /**
   * The argument order must follow this list exactly. Many parameters share a type, such as the
   * ImageView run from iv1 to ivUserCheckBg, so a swap compiles but binds the wrong view.
   */
  protected ActivityClubManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClubRoomBg, ConstraintLayout clUsers, ImageView iv1, ImageView iv2,
      ImageView iv3, RadiusImageView ivAvatarClub, ImageView ivBack, ImageView ivLiushuiBg,
      ImageView ivUserCheckBg, LinearLayout llLiushui1, LinearLayout llLiushui2,
      LinearLayout llLiushui3, RecyclerView rvRoom, RecyclerView rvUser, TextView tv2, TextView tv3,
      TextView tvClubInfoEdit, ShapeableTextView tvId, TextView tvName,
      ShapeableTextView tvPeopleNumber, ShapeableTextView tvRoomNumber, TextView tvUserInsert,
      LayoutUseravatarClubBinding usersAvatar) {
    // Passes the local field count through to the base class, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClubRoomBg = clClubRoomBg;
    this.clUsers = clUsers;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatarClub = ivAvatarClub;
    this.ivBack = ivBack;
    this.ivLiushuiBg = ivLiushuiBg;
    this.ivUserCheckBg = ivUserCheckBg;
    this.llLiushui1 = llLiushui1;
    this.llLiushui2 = llLiushui2;
    this.llLiushui3 = llLiushui3;
    this.rvRoom = rvRoom;
    this.rvUser = rvUser;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvClubInfoEdit = tvClubInfoEdit;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRoomNumber = tvRoomNumber;
    this.tvUserInsert = tvUserInsert;
    // Stores the nested binding like any view field, so it is fixed for the life of this object.
    this.usersAvatar = usersAvatar;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * for the new tree.
   */
  @NonNull
  public static ActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the layout id tells the base class what to
   * inflate and which binding type to build.
   */
  @Deprecated
  @NonNull
  public static ActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubManagerBinding>inflateInternal(inflater, R.layout.activity_club_manager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the returned root to the screen, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with a chosen component; root is null and nothing is
   * attached.
   */
  @Deprecated
  @NonNull
  public static ActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubManagerBinding>inflateInternal(inflater, R.layout.activity_club_manager, null, false, component);
  }

  /**
   * For a view already inflated from activity_club_manager: it binds rather than inflates, using
   * the default component.
   */
  public static ActivityClubManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding from the base bind to this layout's type.
    return (ActivityClubManagerBinding)bind(component, view, R.layout.activity_club_manager);
  }
}
