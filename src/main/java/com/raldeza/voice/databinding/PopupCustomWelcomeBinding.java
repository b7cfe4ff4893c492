/*
 * Exposes the list, clear action, insert action and title of the popup_custom_welcome layout as
 * final fields, with static inflate and bind entry points. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.popup_custom_welcome, using DataBindingUtil's default
 * component when none is given. The runtime returns PopupCustomWelcomeBindingImpl, which supplies
 * the fields; nothing here sets an adapter on rv, so callers attach one after inflating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupCustomWelcomeBinding extends ViewDataBinding {
  /**
   * Held as a RecyclerView, so items appear only once the caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClear;

  /**
   * tvInsert is a ShapeableTextView while tvClear and tvTitle are plain TextViews.
   */
  @NonNull
  public final ShapeableTextView tvInsert;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl fills these in parameter order from slots 3, 2, 4 and 1, so reordering needs a
   * matching change there.
   */
  protected PopupCustomWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvClear, ShapeableTextView tvInsert, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvClear = tvClear;
    this.tvInsert = tvInsert;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCustomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCustomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the popup's root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PopupCustomWelcomeBinding>inflateInternal(inflater, R.layout.popup_custom_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCustomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCustomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<PopupCustomWelcomeBinding>inflateInternal(inflater, R.layout.popup_custom_welcome, null, false, component);
  }

  @NonNull
  public static PopupCustomWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCustomWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime match the view's tag to this binding class.
    return (PopupCustomWelcomeBinding)bind(component, view, R.layout.popup_custom_welcome);
  }
}
