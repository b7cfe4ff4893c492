/*
 * Holds typed references to the six views of the item_grade_equity layout: two ImageViews, two
 * ShapeableConstraintLayouts and two TextViews. It also offers static factories that inflate the
 * layout or attach to an already inflated tree. Each inflate overload ends in inflateInternal with
 * R.layout.item_grade_equity. Each bind overload ends in ViewDataBinding.bind with the same layout
 * id. Overloads that take no component fall back to DataBindingUtil's default component. The view
 * fields are final and public, so callers reach the views directly rather than through
 * findViewById.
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
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class ItemGradeEquityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradeMedal;

  @NonNull
  public final ShapeableConstraintLayout tvItem;

  @NonNull
  public final ShapeableConstraintLayout tvItemMask;

  @NonNull
  public final ImageView tvItemMaskLock;

  @NonNull
  public final TextView tvSpan;

  @NonNull
  public final TextView tvSpan2;

  /**
   * A subclass passes the views it found in the inflated tree, in this parameter order, and
   * _localFieldCount for the base class's observer bookkeeping.
   */
  protected ItemGradeEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradeMedal, ShapeableConstraintLayout tvItem,
      ShapeableConstraintLayout tvItemMask, ImageView tvItemMaskLock, TextView tvSpan,
      TextView tvSpan2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradeMedal = ivGradeMedal;
    this.tvItem = tvItem;
    this.tvItemMask = tvItemMask;
    this.tvItemMaskLock = tvItemMaskLock;
    this.tvSpan = tvSpan;
    this.tvSpan2 = tvSpan2;
  }

  @NonNull
  public static ItemGradeEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent.
    // It may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGradeEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only supplies layout
    // params, and the caller adds the view later.
    return (ItemGradeEquityBinding)inflateInternal(inflater, R.layout.item_grade_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradeEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGradeEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachment, so the returned root has no
    // parent-derived layout params.
    return (ItemGradeEquityBinding)inflateInternal(inflater, R.layout.item_grade_equity, null, false, component);
  }

  /**
   * Expects the root view of an item_grade_equity tree that already exists. Nothing is inflated.
   */
  public static ItemGradeEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGradeEquityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGradeEquityBinding)bind(component, view, R.layout.item_grade_equity);
  }
}
