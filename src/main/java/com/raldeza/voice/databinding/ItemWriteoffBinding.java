/*
 * Binds the item_writeoff layout to four typed views, one ImageView and three TextViews, held in
 * public final fields. The static inflate and bind overloads either inflate the layout or wrap a
 * view inflated elsewhere. Those without a component argument supply DataBindingUtil's default and
 * delegate to the deprecated forms, which pass R.layout.item_writeoff to ViewDataBinding.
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

public abstract class ItemWriteoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * The root view is not among the arguments, so it is reached only through getRoot. The subclass
   * passes the four children in this alphabetical order.
   */
  protected ItemWriteoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvContent, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWriteoffBinding>inflateInternal(inflater, R.layout.item_writeoff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach.
    return ViewDataBinding.<ItemWriteoffBinding>inflateInternal(inflater, R.layout.item_writeoff, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_writeoff, using the default component.
   */
  public static ItemWriteoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteoffBinding)bind(component, view, R.layout.item_writeoff);
  }
}
