/*
 * Holds the five id-bearing views of the activity_new_pwd layout as final fields and offers static
 * inflate and bind factories for it. Each path ends in ViewDataBinding with
 * R.layout.activity_new_pwd, and the component-less overloads pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them through the
 * protected constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText eetPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeableTextView tvConfirm;

  /**
   * Parameters follow alphabetical field order, and subclasses must match it. _localFieldCount is
   * 0, so nothing is observed.
   */
  protected ActivityNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText eetPhone, ImageView ivClose, TextView tv, TextView tv2,
      ShapeableTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eetPhone = eetPhone;
    this.ivClose = ivClose;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, null, false, component);
  }

  public static ActivityNewPwdBinding bind(@NonNull View view) {
    // Wraps an existing activity_new_pwd view without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityNewPwdBinding)bind(component, view, R.layout.activity_new_pwd);
  }
}
