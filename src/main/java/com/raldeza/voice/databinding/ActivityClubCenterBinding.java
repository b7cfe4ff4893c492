/*
 * Exposes the views of the activity_club_center layout as public final fields and provides static
 * ways to get an instance. Each inflate overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload hands
 * R.layout.activity_club_center to ViewDataBinding.inflateInternal. bind does the same through
 * ViewDataBinding.bind and casts the result. Fields are filled only by the protected constructor,
 * which a subclass calls after locating the views.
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
import com.raldeza.voice.widget.shape.ShapeEditText;

/**
 * The concrete class supplies the located views; callers get it only through inflate or bind.
 */
public abstract class ActivityClubCenterBinding extends ViewDataBinding {
  /**
   * RadiusImageView from the app's widget package; the subclass casts slot 11 to it.
   */
  @NonNull
  public final RadiusImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivClubIcon;

  /**
   * A ConstraintLayout despite the iv prefix, so it is a container rather than an ImageView.
   */
  @NonNull
  public final ConstraintLayout ivClubSq;

  @NonNull
  public final ImageView ivHelpBg;

  /**
   * A TextView despite the iv prefix, so image-setting methods are not available on it.
   */
  @NonNull
  public final TextView ivState;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvJoinClub;

  /**
   * ShapeEditText from the app's widget package; the subclass casts slot 4 to it.
   */
  @NonNull
  public final ShapeEditText tvSearch;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Each argument is stored as passed; _localFieldCount goes to ViewDataBinding, and the subclass
   * in this package passes 0.
   */
  protected ActivityClubCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView iv, ImageView ivBack, ImageView ivBgTop, ImageView ivClubIcon,
      ConstraintLayout ivClubSq, ImageView ivHelpBg, TextView ivState, TextView tv1, TextView tv2,
      TextView tv2Text, TextView tvCreate, TextView tvJoinClub, ShapeEditText tvSearch,
      TextView tvSearchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.ivClubIcon = ivClubIcon;
    this.ivClubSq = ivClubSq;
    this.ivHelpBg = ivHelpBg;
    this.ivState = ivState;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2Text = tv2Text;
    this.tvCreate = tvCreate;
    this.tvJoinClub = tvJoinClub;
    this.tvSearch = tvSearch;
    this.tvSearchTip = tvSearchTip;
  }

  /**
   * root may be null; attachToRoot true adds the inflated tree to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityClubCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCenterBinding>inflateInternal(inflater, R.layout.activity_club_center, root, attachToRoot, component);
  }

  /**
   * No parent at all: equal to calling the component overload with a null root and false.
   */
  @NonNull
  public static ActivityClubCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCenterBinding>inflateInternal(inflater, R.layout.activity_club_center, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_club_center rather than creating new ones.
   */
  public static ActivityClubCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClubCenterBinding)bind(component, view, R.layout.activity_club_center);
  }
}
