/*
 * Base binding type for R.layout.item_gift_pop_user, holding four views: a ConstraintLayout named
 * bg, a RadiusImageView, an ImageView and a ShapeableTextView. The subclass passes the layout's
 * root as bg, so bg is the whole item rather than a child view. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id, either into a given parent or with a null
 * parent and no attachment. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public abstract class ItemGiftPopUserBinding extends  androidx.databinding.ViewDataBinding{

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bg;
  @NonNull
  public final com.raldeza.voice.widget.image.RadiusImageView ivHead;
  @NonNull
  public final android.widget.ImageView ivKuang;
  @NonNull
  public final com.raldeza.voice.widget.shape.ShapeableTextView tvIndex;
  /**
   * The order is bg, ivHead, ivKuang, tvIndex, which matches slots 0 to 3 in the subclass's
   * bindings array.
   */
  protected ItemGiftPopUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout bg
      , com.raldeza.voice.widget.image.RadiusImageView ivHead
      , android.widget.ImageView ivKuang
      , com.raldeza.voice.widget.shape.ShapeableTextView tvIndex
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivHead = ivHead;
    this.ivKuang = ivKuang;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemGiftPopUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftPopUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftPopUserBinding>inflateInternal(inflater, R.layout.item_gift_pop_user, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGiftPopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftPopUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that no hierarchy holds yet.
    return androidx.databinding.ViewDataBinding.<ItemGiftPopUserBinding>inflateInternal(inflater, R.layout.item_gift_pop_user, null, false, component);
  }
  public static ItemGiftPopUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGiftPopUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.item_gift_pop_user to bind is what makes the cast to ItemGiftPopUserBinding
    // valid.
    return (ItemGiftPopUserBinding)bind(component, view, R.layout.item_gift_pop_user);
  }
}
