/*
 * Declares the typed views of the popup_huati layout, among them a SmartRefreshLayout and a
 * RecyclerView, plus static inflate and bind methods that create or attach a binding for
 * R.layout.popup_huati. These calls go through ViewDataBinding and DataBindingUtil, which return a
 * concrete subclass because this class is abstract; that subclass fills the final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldeza.voice.R;

public abstract class PopupHuatiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view once; the parent receives the root and the count of observable fields.
   */
  protected PopupHuatiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SmartRefreshLayout refresh, RecyclerView rv, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.refresh = refresh;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates popup_huati under root and builds the
    // binding for it.
    return ViewDataBinding.<PopupHuatiBinding>inflateInternal(inflater, R.layout.popup_huati, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHuatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view wherever it is needed.
    return ViewDataBinding.<PopupHuatiBinding>inflateInternal(inflater, R.layout.popup_huati, null, false, component);
  }

  public static PopupHuatiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHuatiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating; the view should come from popup_huati for
    // the cast to succeed.
    return (PopupHuatiBinding)bind(component, view, R.layout.popup_huati);
  }
}
