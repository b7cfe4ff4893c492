/*
 * Holds typed references to the three views of the item_gift_type layout: a plain TextView and two
 * ShapeableTextView views. It also offers static factories that either inflate that layout or wrap
 * an existing view tree. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_gift_type. A subclass supplies the views through the protected constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemGiftTypeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableTextView line;

  @NonNull
  public final ShapeableTextView point;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass calls this after it has located the views. _localFieldCount tells the base class
   * how many observable local fields it must track. The three views are stored exactly as passed
   * and never reassigned.
   */
  protected ItemGiftTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableTextView line, ShapeableTextView point, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.point = point;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, if any, so custom
    // binding adapters stay in effect without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root is
    // only used to build correct layout params.
    return (ItemGiftTypeBinding)inflateInternal(inflater, R.layout.item_gift_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return (ItemGiftTypeBinding)inflateInternal(inflater, R.layout.item_gift_type, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from item_gift_type instead of creating a new one.
   */
  public static ItemGiftTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftTypeBinding)bind(component, view, R.layout.item_gift_type);
  }
}
