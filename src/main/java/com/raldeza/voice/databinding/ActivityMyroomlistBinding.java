/*
 * Gives typed access to the six id-bearing views of the activity_myroomlist layout and static
 * factories that inflate the layout or attach to an existing view of it. Every factory ends in
 * ViewDataBinding with R.layout.activity_myroomlist. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * protected constructor.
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
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.zgq.imgtablibrary.ImgTabLayout;

public abstract class ActivityMyroomlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImgTabLayout tl;

  @NonNull
  public final ShapeableTextView tvCreateRoom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order is alphabetical by field, and subclasses must follow it exactly. A
   * _localFieldCount of 0 means nothing is observed.
   */
  protected ActivityMyroomlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHomeBg, ImgTabLayout tl, ShapeableTextView tvCreateRoom,
      TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHomeBg = ivHomeBg;
    this.tl = tl;
    this.tvCreateRoom = tvCreateRoom;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMyroomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyroomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for this layout id.
    return ViewDataBinding.<ActivityMyroomlistBinding>inflateInternal(inflater, R.layout.activity_myroomlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyroomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, such as an activity passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyroomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached root: no parent is supplied, so the XML root's layout params are not resolved
    // against one.
    return ViewDataBinding.<ActivityMyroomlistBinding>inflateInternal(inflater, R.layout.activity_myroomlist, null, false, component);
  }

  public static ActivityMyroomlistBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_myroomlist view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyroomlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id selects this binding class.
    return (ActivityMyroomlistBinding)bind(component, view, R.layout.activity_myroomlist);
  }
}
