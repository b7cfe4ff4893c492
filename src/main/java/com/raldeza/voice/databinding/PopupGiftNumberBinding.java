/*
 * Exposes the views of the popup_gift_number layout as final fields, including fourteen
 * ShapeableTextViews whose names end in numbers, a tvCustom view and a tvGivenum label, and
 * provides the standard static inflate and bind factories. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.popup_gift_number, passing DataBindingUtil's default
 * component when none is given. The runtime returns the matching concrete binding, which sets all
 * nineteen fields once through the protected constructor; no listeners or text are set here.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupGiftNumberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EditText et;

  /**
   * The numbered fields are separate views, so code that updates them must touch each one; there
   * is no shared list or array of them here.
   */
  @NonNull
  public final ShapeableTextView tv1;

  @NonNull
  public final ShapeableTextView tv10;

  @NonNull
  public final ShapeableTextView tv1314;

  @NonNull
  public final ShapeableTextView tv188;

  @NonNull
  public final ShapeableTextView tv2;

  @NonNull
  public final ShapeableTextView tv3;

  @NonNull
  public final ShapeableTextView tv4;

  @NonNull
  public final ShapeableTextView tv5;

  @NonNull
  public final ShapeableTextView tv50;

  @NonNull
  public final ShapeableTextView tv520;

  @NonNull
  public final ShapeableTextView tv6;

  @NonNull
  public final ShapeableTextView tv7;

  @NonNull
  public final ShapeableTextView tv8;

  @NonNull
  public final ShapeableTextView tv9;

  /**
   * tvCustom is a ShapeableTextView like the numbered ones, while tvGivenum is a plain TextView.
   */
  @NonNull
  public final ShapeableTextView tvCustom;

  @NonNull
  public final TextView tvGivenum;

  /**
   * View parameters are sorted by field name as text, not by number: tv1, tv10, tv1314, tv188,
   * then tv2, so a subclass passing views positionally must follow that sort or the wrong view
   * lands in a field.
   */
  protected PopupGiftNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout cl, ConstraintLayout clBg, EditText et, ShapeableTextView tv1,
      ShapeableTextView tv10, ShapeableTextView tv1314, ShapeableTextView tv188,
      ShapeableTextView tv2, ShapeableTextView tv3, ShapeableTextView tv4, ShapeableTextView tv5,
      ShapeableTextView tv50, ShapeableTextView tv520, ShapeableTextView tv6, ShapeableTextView tv7,
      ShapeableTextView tv8, ShapeableTextView tv9, ShapeableTextView tvCustom, TextView tvGivenum) {
    // _localFieldCount is how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clBg = clBg;
    this.et = et;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv1314 = tv1314;
    this.tv188 = tv188;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv50 = tv50;
    this.tv520 = tv520;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCustom = tvCustom;
    this.tvGivenum = tvGivenum;
  }

  @NonNull
  public static PopupGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PopupGiftNumberBinding>inflateInternal(inflater, R.layout.popup_gift_number, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<PopupGiftNumberBinding>inflateInternal(inflater, R.layout.popup_gift_number, null, false, component);
  }

  @NonNull
  public static PopupGiftNumberBinding bind(@NonNull View view) {
    // Expects a view inflated from popup_gift_number; the default component is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGiftNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for the view's tag, and the cast holds
    // because that id maps to this class.
    return (PopupGiftNumberBinding)bind(component, view, R.layout.popup_gift_number);
  }
}
