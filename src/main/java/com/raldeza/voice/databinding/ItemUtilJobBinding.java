/*
 * Exposes the two views of the item_util_job layout as typed fields and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to its deprecated sibling. That sibling hands R.layout.item_util_job to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemUtilJobBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ShapeableTextView tv;

  /**
   * Takes the root ConstraintLayout and the text view that the subclass has already found. The
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ItemUtilJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ShapeableTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tv = tv;
  }

  @NonNull
  public static ItemUtilJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUtilJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUtilJobBinding>inflateInternal(inflater, R.layout.item_util_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUtilJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with a null parent and no attach, so the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUtilJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUtilJobBinding>inflateInternal(inflater, R.layout.item_util_job, null, false, component);
  }

  public static ItemUtilJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUtilJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUtilJobBinding)bind(component, view, R.layout.item_util_job);
  }
}
