/*
 * Exposes the views of the popup_real_check layout as typed, final fields: a title, a tip, two
 * text actions and a divider view. The inflate overloads build a new view tree from
 * R.layout.popup_real_check through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * tree that is already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor that
 * PopupRealCheckBindingImpl calls after locating each view.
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

public abstract class PopupRealCheckBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final ShapeableTextView tvInvite;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields to watch, and the subclass passes 0.
   */
  protected PopupRealCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvIKnow, ShapeableTextView tvInvite, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvIKnow = tvIKnow;
    this.tvInvite = tvInvite;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupRealCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRealCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched and may be null.
    return ViewDataBinding.<PopupRealCheckBinding>inflateInternal(inflater, R.layout.popup_real_check, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRealCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRealCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<PopupRealCheckBinding>inflateInternal(inflater, R.layout.popup_real_check, null, false, component);
  }

  public static PopupRealCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRealCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.popup_real_check; that layout id selects
    // this binding type.
    return (PopupRealCheckBinding)bind(component, view, R.layout.popup_real_check);
  }
}
