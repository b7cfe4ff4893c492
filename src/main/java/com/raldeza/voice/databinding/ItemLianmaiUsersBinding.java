/*
 * Holds typed references to the seven id-tagged views of the item_lianmai_users layout and
 * provides static ways to get a binding for it. The inflate overloads create a new hierarchy, with
 * or without a parent and with either the default DataBindingUtil component or an explicit one,
 * and all reach ViewDataBinding.inflateInternal. The bind overloads attach to a hierarchy already
 * inflated from that layout. The protected constructor only stores, in parameter order, the views
 * a subclass supplies.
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
import com.raldeza.voice.widget.GradeViewLayout;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemLianmaiUsersBinding extends ViewDataBinding {
  public final GradeViewLayout iv1;

  public final GradeViewLayout iv2;

  public final RadiusImageView ivUserAvatar;

  public final ShapeableTextView tvCancel;

  public final ShapeableTextView tvConfirm;

  public final TextView tvUserName;

  public final TextView tvWait;

  /**
   * Assignment follows parameter position. The two GradeViewLayout arguments and the two
   * ShapeableTextView arguments share a type, so swapping them by position would compile but bind
   * the wrong views.
   */
  protected ItemLianmaiUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeViewLayout iv1, GradeViewLayout iv2, RadiusImageView ivUserAvatar,
      ShapeableTextView tvCancel, ShapeableTextView tvConfirm, TextView tvUserName,
      TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserName = tvUserName;
    this.tvWait = tvWait;
  }

  @NonNull
  public static ItemLianmaiUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so a component set globally through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLianmaiUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lianmai_users and returns its binding; component may be null.
    return ViewDataBinding.<ItemLianmaiUsersBinding>inflateInternal(inflater, R.layout.item_lianmai_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLianmaiUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it goes through the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLianmaiUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the new root gets no layout parameters from a container.
    return ViewDataBinding.<ItemLianmaiUsersBinding>inflateInternal(inflater, R.layout.item_lianmai_users, null, false, component);
  }

  public static ItemLianmaiUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLianmaiUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_lianmai_users hierarchy, and the generic binding is
    // cast to this type.
    return (ItemLianmaiUsersBinding)bind(component, view, R.layout.item_lianmai_users);
  }
}
