/*
 * Exposes the sixteen id-bearing views of the activity_mygifts layout as public final fields and
 * provides static inflate and bind entry points that create or attach the binding. Callers pick an
 * overload by whether they have a parent ViewGroup or an existing view. Each overload ends in
 * ViewDataBinding with R.layout.activity_mygifts, and the component-less overloads substitute
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the views and hands them to the
 * protected constructor in the order of its parameter list.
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
import androidx.viewpager.widget.ViewPager;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.zgq.imgtablibrary.ImgTabLayout;

public abstract class ActivityMygiftsBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftnulInweek;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImgTabLayout tl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDlEd;

  @NonNull
  public final TextView tvDlUn;

  @NonNull
  public final ShapeableTextView tvPeopleNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeableTextView v1;

  @NonNull
  public final ShapeableTextView v2;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameters are in field-name order, not the order the views appear in the layout. Subclasses
   * must match this list position by position. _localFieldCount is 0 from the subclass, meaning no
   * observed fields.
   */
  protected ActivityMygiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftnulInweek, RadiusImageView ivAvatar, ImageView ivBack, ImageView ivHomeBg,
      ImageView ivRank, ImgTabLayout tl, TextView tv1, TextView tv2, TextView tvDlEd,
      TextView tvDlUn, ShapeableTextView tvPeopleNumber, TextView tvTitle, TextView tvUserName,
      ShapeableTextView v1, ShapeableTextView v2, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftnulInweek = giftnulInweek;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHomeBg = ivHomeBg;
    this.ivRank = ivRank;
    this.tl = tl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDlEd = tvDlEd;
    this.tvDlUn = tvDlUn;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.v1 = v1;
    this.v2 = v2;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMygiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMygiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mygifts under root, attaching only if attachToRoot is true, and returns
    // the binding DataBindingUtil builds for that layout id.
    return ViewDataBinding.<ActivityMygiftsBinding>inflateInternal(inflater, R.layout.activity_mygifts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a parent, such as an activity that passes the result's root to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMygiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and layout params from the
    // XML root are not applied through a parent.
    return ViewDataBinding.<ActivityMygiftsBinding>inflateInternal(inflater, R.layout.activity_mygifts, null, false, component);
  }

  public static ActivityMygiftsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_mygifts rather than inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMygiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id. The cast holds only when that id
    // is activity_mygifts.
    return (ActivityMygiftsBinding)bind(component, view, R.layout.activity_mygifts);
  }
}
