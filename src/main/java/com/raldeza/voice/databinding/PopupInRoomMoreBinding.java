/*
 * Declares the single bound view of the popup_in_room_more layout, a RecyclerView, and the static
 * inflate and bind methods that create or attach a binding for R.layout.popup_in_room_more through
 * ViewDataBinding, which returns a concrete subclass because this class is abstract.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;

public abstract class PopupInRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFun;

  /**
   * rvFun is set once here and never changes; the parent receives the root and the observable
   * field count.
   */
  protected PopupInRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFun = rvFun;
  }

  @NonNull
  public static PopupInRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInRoomMoreBinding>inflateInternal(inflater, R.layout.popup_in_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<PopupInRoomMoreBinding>inflateInternal(inflater, R.layout.popup_in_room_more, null, false, component);
  }

  public static PopupInRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from popup_in_room_more; the result is cast to this type.
    return (PopupInRoomMoreBinding)bind(component, view, R.layout.popup_in_room_more);
  }
}
