/*
 * Declares the typed views of the popup_give_gold layout and the static ways to obtain them: the
 * inflate overloads inflate R.layout.popup_give_gold, and the bind overloads wrap a view already
 * inflated from it. Both routes go through ViewDataBinding, and because this class is abstract the
 * object returned is a subclass that fills the final fields in its constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeTextView;

public abstract class PopupGiveGoldBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMygold;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once; _localFieldCount goes to the parent as the number of observable fields
   * it tracks.
   */
  protected PopupGiveGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ShapeTextView tv1, ShapeTextView tvCancel, ShapeTextView tvConfirm,
      TextView tvMygold, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMygold = tvMygold;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupGiveGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGiveGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGiveGoldBinding>inflateInternal(inflater, R.layout.popup_give_gold, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGiveGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGiveGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<PopupGiveGoldBinding>inflateInternal(inflater, R.layout.popup_give_gold, null, false, component);
  }

  public static PopupGiveGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGiveGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a popup_give_gold layout; the result of the generic bind is
    // cast to this type.
    return (PopupGiveGoldBinding)bind(component, view, R.layout.popup_give_gold);
  }
}
