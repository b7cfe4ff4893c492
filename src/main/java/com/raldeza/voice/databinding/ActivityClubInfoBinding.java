/*
 * Holds typed references to the views of the club info layout and offers the static ways to get
 * such a holder, either by inflating R.layout.activity_club_info or by attaching to a view that is
 * already inflated. Every factory funnels into ViewDataBinding, which returns a concrete subclass
 * such as ActivityClubInfoBindingImpl. That subclass pulls each view out of the tree and hands it
 * to the protected constructor. Callers then reach views through the public final fields instead
 * of looking them up by id.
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
 * Declared abstract so callers depend only on this type, while a subclass decides where each view
 * comes from.
 */
public abstract class ActivityClubInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clClubRoomBg;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivClubAvatar;

  @NonNull
  public final ImageView ivLiushuiBg;

  @NonNull
  public final LinearLayout llLiushui1;

  @NonNull
  public final LinearLayout llLiushui2;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final ShapeableTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Parameters must arrive in exactly this order. Several share a type, such as tv3, tvJieshao and
   * tvName, so passing two of them swapped would still compile but would bind the wrong views.
   */
  protected ActivityClubInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout clClubRoomBg, ImageView iv3, ImageView ivBack,
      RadiusImageView ivClubAvatar, ImageView ivLiushuiBg, LinearLayout llLiushui1,
      LinearLayout llLiushui2, RecyclerView rvRoom, TextView tv3, TextView tvJieshao,
      TextView tvJoinTime, TextView tvName, TextView tvRoomNumber, ShapeableTextView tvSubmit,
      TextView tvTitle, TextView tvUserNumber) {
    // _localFieldCount tells the base class how many observable fields it watches; the subclass
    // below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.clClubRoomBg = clClubRoomBg;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivClubAvatar = ivClubAvatar;
    this.ivLiushuiBg = ivLiushuiBg;
    this.llLiushui1 = llLiushui1;
    this.llLiushui2 = llLiushui2;
    this.rvRoom = rvRoom;
    this.tv3 = tv3;
    this.tvJieshao = tvJieshao;
    this.tvJoinTime = tvJoinTime;
    this.tvName = tvName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserNumber = tvUserNumber;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added under root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component. The layout id tells the base class which tree to
   * inflate and which binding type to return.
   */
  @Deprecated
  @NonNull
  public static ActivityClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubInfoBinding>inflateInternal(inflater, R.layout.activity_club_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place binding.getRoot() into
   * a hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityClubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubInfoBinding>inflateInternal(inflater, R.layout.activity_club_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_club_info: it binds that tree with the default
   * component instead of inflating a new one.
   */
  public static ActivityClubInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed to this type here.
    return (ActivityClubInfoBinding)bind(component, view, R.layout.activity_club_info);
  }
}
