/*
 * Gives typed access to the text view and the shapeable container of the item_wellet_details2
 * layout. Static factories either inflate the layout or bind a view that already exists. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.item_wellet_details2 to ViewDataBinding, so the matching
 * concrete binding is built.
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
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class ItemWelletDetails2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeableConstraintLayout tvItem;

  /**
   * tvItem is a child container found by its id and is separate from the root view. The subclass
   * must supply both views in this parameter order.
   */
  protected ItemWelletDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, ShapeableConstraintLayout tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemWelletDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelletDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelletDetails2Binding>inflateInternal(inflater, R.layout.item_wellet_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelletDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelletDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemWelletDetails2Binding>inflateInternal(inflater, R.layout.item_wellet_details2, null, false, component);
  }

  public static ItemWelletDetails2Binding bind(@NonNull View view) {
    // Uses the default component, like the other short overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelletDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelletDetails2Binding)bind(component, view, R.layout.item_wellet_details2);
  }
}
