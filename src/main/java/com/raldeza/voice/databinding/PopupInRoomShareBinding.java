/*
 * Gives typed access to the popup_in_room_share layout: every static inflate and bind entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * concrete subclass supplies the single public view through the protected constructor. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so the layout id
 * is named in only three calls.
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

public abstract class PopupInRoomShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding, then keeps the
   * view given by the subclass; the field is final, so it is fixed for the binding's lifetime.
   */
  protected PopupInRoomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PopupInRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root,
    // if any, only for layout parameters.
    return ViewDataBinding.<PopupInRoomShareBinding>inflateInternal(inflater, R.layout.popup_in_room_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add the
    // root view itself.
    return ViewDataBinding.<PopupInRoomShareBinding>inflateInternal(inflater, R.layout.popup_in_room_share, null, false, component);
  }

  public static PopupInRoomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInRoomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view against the popup_in_room_share id and
    // narrows it to this type.
    return (PopupInRoomShareBinding)bind(component, view, R.layout.popup_in_room_share);
  }
}
