/*
 * Holds the eight views of the item_wellet_details layout as public final fields: the root
 * container, an avatar RadiusImageView, five TextViews and a plain View named line. Static inflate
 * and bind factories create a binding or attach one to an existing view. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated versions, which
 * give R.layout.item_wellet_details to ViewDataBinding.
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
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class ItemWelletDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout item;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView ivBalance;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivPrice;

  @NonNull
  public final TextView ivSpan;

  @NonNull
  public final TextView ivTimer;

  @NonNull
  public final View line;

  /**
   * Arguments come in alphabetical field order, not in the order of the lookup slots. The subclass
   * must reorder its found views to match: five of them share the TextView type, so a swap would
   * still compile but would show text in the wrong view.
   */
  protected ItemWelletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout item, RadiusImageView ivAvatar, TextView ivBalance, TextView ivName,
      TextView ivPrice, TextView ivSpan, TextView ivTimer, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivBalance = ivBalance;
    this.ivName = ivName;
    this.ivPrice = ivPrice;
    this.ivSpan = ivSpan;
    this.ivTimer = ivTimer;
    this.line = line;
  }

  @NonNull
  public static ItemWelletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout id; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<ItemWelletDetailsBinding>inflateInternal(inflater, R.layout.item_wellet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving placement to the caller.
    return ViewDataBinding.<ItemWelletDetailsBinding>inflateInternal(inflater, R.layout.item_wellet_details, null, false, component);
  }

  public static ItemWelletDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelletDetailsBinding)bind(component, view, R.layout.item_wellet_details);
  }
}
