/*
 * Gives typed access to three views of the item_liushui_inroom layout: a plain View field called
 * line and two TextViews. The static inflate overloads create a new hierarchy, either under a
 * parent or detached, using the default DataBindingUtil component unless one is passed, and all of
 * them finish in ViewDataBinding.inflateInternal. The bind overloads wrap an existing root. The
 * protected constructor just stores what a subclass hands it.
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

public abstract class ItemLiushuiInroomBinding extends ViewDataBinding {
  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  public final View line;

  public final TextView tv1;

  public final TextView tv2;

  /**
   * The subclass passes 0 for _localFieldCount and supplies line, tv1 and tv2 in this order.
   */
  protected ItemLiushuiInroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ItemLiushuiInroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiushuiInroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_liushui_inroom and returns its binding; component may be null.
    return ViewDataBinding.<ItemLiushuiInroomBinding>inflateInternal(inflater, R.layout.item_liushui_inroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiushuiInroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiushuiInroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null root, no container layout parameters are applied.
    return ViewDataBinding.<ItemLiushuiInroomBinding>inflateInternal(inflater, R.layout.item_liushui_inroom, null, false, component);
  }

  public static ItemLiushuiInroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiushuiInroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the generic binding is cast to this type.
    return (ItemLiushuiInroomBinding)bind(component, view, R.layout.item_liushui_inroom);
  }
}
