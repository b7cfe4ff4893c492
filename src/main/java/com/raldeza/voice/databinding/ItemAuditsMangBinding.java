/*
 * Abstract data-binding type for the item_audits_mang layout, exposing nine views as final fields.
 * Among them are a RadiusImageView, a SwipeMenuLayout and three ShapeableTextViews. The inflate
 * overloads go to ViewDataBinding.inflateInternal with R.layout.item_audits_mang. The bind
 * overloads go to ViewDataBinding.bind, each one either supplying DataBindingUtil's default
 * component or taking one typed as Object. The library then builds the concrete subclass, which
 * passes the located views into the protected constructor in declaration order.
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

public abstract class ItemAuditsMangBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeableTextView ivSubmit;

  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvBtn1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameter order must match the order in which the concrete subclass passes its bindings array
   * entries; swapping two views of the same type would compile but wire the wrong views.
   */
  protected ItemAuditsMangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, ImageView ivSex, ShapeableTextView ivSubmit,
      SwipeMenuLayout sl, ShapeableTextView tvBg, ShapeableTextView tvBtn1, TextView tvName,
      TextView tvStatus, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.ivSubmit = ivSubmit;
    this.sl = sl;
    this.tvBg = tvBg;
    this.tvBtn1 = tvBtn1;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ItemAuditsMangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAuditsMangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as is; with true, root must be the container that receives the
    // inflated item.
    return ViewDataBinding.<ItemAuditsMangBinding>inflateInternal(inflater, R.layout.item_audits_mang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditsMangBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAuditsMangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached view, with no layout params from a container.
    return ViewDataBinding.<ItemAuditsMangBinding>inflateInternal(inflater, R.layout.item_audits_mang, null, false, component);
  }

  public static ItemAuditsMangBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAuditsMangBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the concrete binding; the cast succeeds only for views
    // inflated from item_audits_mang.
    return (ItemAuditsMangBinding)bind(component, view, R.layout.item_audits_mang);
  }
}
