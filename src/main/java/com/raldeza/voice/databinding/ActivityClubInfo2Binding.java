/*
 * Declares the typed view references for the club info layout and the static ways to obtain a
 * binding for it. Callers either inflate activity_club_info2 through one of the inflate overloads
 * or attach to an existing view with bind. Each path ends in ViewDataBinding.inflateInternal or
 * bind, using DataBindingUtil's default component unless one is passed in. The concrete subclass
 * resolves every view and passes it to the protected constructor, which stores the 33 views in
 * final fields.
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

public abstract class ActivityClubInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  /**
   * Declared as an ImageView despite the cl prefix the layout containers carry, so only ImageView
   * methods apply.
   */
  @NonNull
  public final ImageView cl3Click;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clClubRoomBg;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView, unlike the ImageView fields beside it.
   */
  @NonNull
  public final TextView ivBj;

  @NonNull
  public final RadiusImageView ivClubAvatar;

  @NonNull
  public final ImageView ivLiushuiBg;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivSpan2Img;

  @NonNull
  public final ImageView ivSpan3Img;

  @NonNull
  public final ImageView ivUsersetImg;

  @NonNull
  public final LinearLayout llLiushui1;

  @NonNull
  public final LinearLayout llLiushui2;

  @NonNull
  public final LinearLayout llLiushui3;

  /**
   * Both lists are plain references; nothing in this class gives them an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCli3Text;

  @NonNull
  public final TextView tvCli3Title;

  @NonNull
  public final TextView tvCli4Text;

  @NonNull
  public final TextView tvCli4Title;

  @NonNull
  public final TextView tvName;

  /**
   * tvSpan2 and tvSpan3 pair with ivSpan2Img and ivSpan3Img by name only; nothing here links them.
   */
  @NonNull
  public final ShapeableTextView tvSpan1;

  @NonNull
  public final ShapeableTextView tvSpan2;

  @NonNull
  public final ShapeableTextView tvSpan3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayNumber;

  @NonNull
  public final TextView tvTomonthNumber;

  @NonNull
  public final TextView tvToweekNumber;

  /**
   * Takes 33 views in alphabetical field order. A subclass that swaps two arguments of the same
   * type, such as the three LinearLayouts, still compiles but stores the wrong views.
   */
  protected ActivityClubInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ImageView cl3Click,
      ConstraintLayout cl4, ConstraintLayout clClubRoomBg, ImageView iv3, ImageView ivBack,
      TextView ivBj, RadiusImageView ivClubAvatar, ImageView ivLiushuiBg, ImageView ivOut,
      ImageView ivSpan2Img, ImageView ivSpan3Img, ImageView ivUsersetImg, LinearLayout llLiushui1,
      LinearLayout llLiushui2, LinearLayout llLiushui3, RecyclerView rvRoom, RecyclerView rvUsers,
      TextView tv3, TextView tvCli3Text, TextView tvCli3Title, TextView tvCli4Text,
      TextView tvCli4Title, TextView tvName, ShapeableTextView tvSpan1, ShapeableTextView tvSpan2,
      ShapeableTextView tvSpan3, TextView tvTitle, TextView tvTodayNumber, TextView tvTomonthNumber,
      TextView tvToweekNumber) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl3Click = cl3Click;
    this.cl4 = cl4;
    this.clClubRoomBg = clClubRoomBg;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivBj = ivBj;
    this.ivClubAvatar = ivClubAvatar;
    this.ivLiushuiBg = ivLiushuiBg;
    this.ivOut = ivOut;
    this.ivSpan2Img = ivSpan2Img;
    this.ivSpan3Img = ivSpan3Img;
    this.ivUsersetImg = ivUsersetImg;
    this.llLiushui1 = llLiushui1;
    this.llLiushui2 = llLiushui2;
    this.llLiushui3 = llLiushui3;
    this.rvRoom = rvRoom;
    this.rvUsers = rvUsers;
    this.tv3 = tv3;
    this.tvCli3Text = tvCli3Text;
    this.tvCli3Title = tvCli3Title;
    this.tvCli4Text = tvCli4Text;
    this.tvCli4Title = tvCli4Title;
    this.tvName = tvName;
    this.tvSpan1 = tvSpan1;
    this.tvSpan2 = tvSpan2;
    this.tvSpan3 = tvSpan3;
    this.tvTitle = tvTitle;
    this.tvTodayNumber = tvTodayNumber;
    this.tvTomonthNumber = tvTomonthNumber;
    this.tvToweekNumber = tvToweekNumber;
  }

  @NonNull
  public static ActivityClubInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_club_info2 and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityClubInfo2Binding>inflateInternal(inflater, R.layout.activity_club_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityClubInfo2Binding>inflateInternal(inflater, R.layout.activity_club_info2, null, false, component);
  }

  public static ActivityClubInfo2Binding bind(@NonNull View view) {
    // Expects a view already inflated from activity_club_info2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityClubInfo2Binding holds only when the view's layout maps to this binding.
    return (ActivityClubInfo2Binding)bind(component, view, R.layout.activity_club_info2);
  }
}
