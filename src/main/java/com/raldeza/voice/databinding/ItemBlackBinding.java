/*
 * Abstract data-binding type for the item_black layout, exposing seven views as final fields.
 * Among them are a SwipeMenuLayout, two ShapeableTextViews and a RadiusImageView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, with R.layout.item_black. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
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

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.swipemenu.SwipeMenuLayout;

public abstract class ItemBlackBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * The concrete subclass passes bindings array entries in exactly this parameter order; several
   * parameters share a type, so a reordering would still compile but bind the wrong views.
   */
  protected ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, ImageView ivSex, SwipeMenuLayout sl, ShapeableTextView tvBg,
      ShapeableTextView tvBtn, TextView tvName, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.sl = sl;
    this.tvBg = tvBg;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the concrete binding both happen inside inflateInternal; this
    // class only supplies the layout id.
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated item is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, null, false, component);
  }

  public static ItemBlackBinding bind(@NonNull View view) {
    // Default-component form for views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding; the cast holds only for a view inflated from
    // item_black.
    return (ItemBlackBinding)bind(component, view, R.layout.item_black);
  }
}
