/*
 * Exposes the title and the two action views of the popup_common2 layout as final fields and
 * provides static inflate and bind entry points. The three-argument inflate and single-argument
 * bind forward to their component-taking overloads with DataBindingUtil's default component, which
 * in turn call ViewDataBinding's inflateInternal or bind with R.layout.popup_common2. The runtime
 * returns PopupCommon2BindingImpl, whose constructor supplies the fields.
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

public abstract class PopupCommon2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableTextView tvCancel;

  @NonNull
  public final ShapeableTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is tvCancel, tvConfirm, tvTitle; the Impl fills them from slots 3, 2 and 1, so
   * the order here must match its casts.
   */
  protected PopupCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableTextView tvCancel, ShapeableTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root, and the binding still refers to
    // the popup's own root view.
    return ViewDataBinding.<PopupCommon2Binding>inflateInternal(inflater, R.layout.popup_common2, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root params are resolved without a container.
    return ViewDataBinding.<PopupCommon2Binding>inflateInternal(inflater, R.layout.popup_common2, null, false, component);
  }

  @NonNull
  public static PopupCommon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommon2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's tag so the runtime can resolve it to this binding.
    return (PopupCommon2Binding)bind(component, view, R.layout.popup_common2);
  }
}
