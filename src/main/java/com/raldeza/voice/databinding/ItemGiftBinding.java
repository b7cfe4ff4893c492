/*
 * Base binding type for the gift item layout: it holds final references to seven views of
 * R.layout.item_gift, namely a shaped background container, two images, a RecyclerView and three
 * text views, and offers static factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_gift, either into a given parent or with a
 * null parent and attachToRoot false. The bind overloads wrap a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public abstract class ItemGiftBinding extends  androidx.databinding.ViewDataBinding{

  @NonNull
  public final com.raldeza.voice.widget.shape.ShapeableConstraintLayout bg;
  @NonNull
  public final android.widget.ImageView ivLiwu;
  @NonNull
  public final android.widget.ImageView ivLock;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;
  @NonNull
  public final android.widget.TextView tvGiftNumber;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPrice;
  /**
   * Receives the views in this fixed parameter order, and a subclass must pass them in the same
   * order. Several parameters share the ImageView or TextView type, so a swap would still compile
   * but would wire the wrong view.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.raldeza.voice.widget.shape.ShapeableConstraintLayout bg
      , android.widget.ImageView ivLiwu
      , android.widget.ImageView ivLock
      , androidx.recyclerview.widget.RecyclerView rv
      , android.widget.TextView tvGiftNumber
      , android.widget.TextView tvName
      , android.widget.TextView tvPrice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivLiwu = ivLiwu;
    this.ivLock = ivLock;
    this.rv = rv;
    this.tvGiftNumber = tvGiftNumber;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate paths
    // share one layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and receives no
    // layout params from a parent. The caller must add it to a hierarchy.
    return androidx.databinding.ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }
  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given R.layout.item_gift, so the binding it returns belongs to the gift item layout,
    // which the cast to ItemGiftBinding relies on.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
