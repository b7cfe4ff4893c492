/*
 * Holds typed references to the two views of the item_huati layout, an ImageView imgDelete and a
 * ShapeableTextView tvHuati. It also offers static factories that inflate the layout or attach to
 * an existing tree. Inflate overloads go through inflateInternal with R.layout.item_huati, and
 * bind overloads through ViewDataBinding.bind with the same id. DataBindingUtil's default
 * component is used when none is passed.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemHuatiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeableTextView tvHuati;

  /**
   * A subclass passes the two views it found in the inflated tree, plus the observable field count
   * for the base class.
   */
  protected ItemHuatiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ShapeableTextView tvHuati) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.tvHuati = tvHuati;
  }

  @NonNull
  public static ItemHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only provides layout
    // params.
    return (ItemHuatiBinding)inflateInternal(inflater, R.layout.item_huati, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHuatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return (ItemHuatiBinding)inflateInternal(inflater, R.layout.item_huati, null, false, component);
  }

  /**
   * Wraps an item_huati tree that was inflated elsewhere. Nothing new is created.
   */
  public static ItemHuatiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHuatiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHuatiBinding)bind(component, view, R.layout.item_huati);
  }
}
