/*
 * Exposes the views of the item_huati_popup layout as public final fields and offers static
 * factories that produce a binding for it. Each inflate overload either fills in DataBindingUtil's
 * default component or takes one explicitly, and every one ends in ViewDataBinding.inflateInternal
 * with R.layout.item_huati_popup. The bind overloads wrap a view that is already inflated. A
 * subclass fills the fields through the protected constructor, passing views it found in the
 * inflated tree.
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
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemHuatiPopupBinding extends ViewDataBinding {
  /**
   * This is the layout root; the subclass passes bindings[0], the root slot, for it.
   */
  public final ConstraintLayout clBg;

  public final ImageView iv;

  public final ImageView ivSe;

  public final TextView tv;

  public final ShapeableTextView tvLabel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0.
   */
  protected ItemHuatiPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView iv, ImageView ivSe, TextView tv,
      ShapeableTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.iv = iv;
    this.ivSe = ivSe;
    this.tv = tv;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemHuatiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuatiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged to inflateInternal.
    return ViewDataBinding.<ItemHuatiPopupBinding>inflateInternal(inflater, R.layout.item_huati_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHuatiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuatiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the new root is inflated detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemHuatiPopupBinding>inflateInternal(inflater, R.layout.item_huati_popup, null, false, component);
  }

  public static ItemHuatiPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuatiPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_huati_popup hierarchy, and the generic result is cast
    // to this type.
    return (ItemHuatiPopupBinding)bind(component, view, R.layout.item_huati_popup);
  }
}
