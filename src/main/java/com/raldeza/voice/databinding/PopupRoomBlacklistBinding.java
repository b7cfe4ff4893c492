/*
 * Exposes the six identified views of the popup_room_blacklist layout: four TextViews, a
 * ShapeableTextView and a RecyclerView. Callers get an instance from inflate, which builds the
 * tree from R.layout.popup_room_blacklist, or from bind, which wraps an existing tree. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent(). Every field is final and is set
 * once by the constructor that PopupRoomBlacklistBindingImpl calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupRoomBlacklistBinding extends ViewDataBinding {
  /**
   * Filled from slot 5, the slot assigned to R.id.rv; this class sets no adapter or other state on
   * it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvMutelist;

  @NonNull
  public final TextView tvPeopleNumber;

  /**
   * Typed as ShapeableTextView, so shape-related methods of that widget are reachable without a
   * cast.
   */
  @NonNull
  public final ShapeableTextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * View arguments follow the field declarations, which run alphabetically by name, not the slot
   * order of the layout ids.
   */
  protected PopupRoomBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvBlacklist, TextView tvMutelist, TextView tvPeopleNumber,
      ShapeableTextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvBlacklist = tvBlacklist;
    this.tvMutelist = tvMutelist;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @NonNull
  public static PopupRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass built for R.layout.popup_room_blacklist, typed as this
    // abstract class.
    return ViewDataBinding.<PopupRoomBlacklistBinding>inflateInternal(inflater, R.layout.popup_room_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller supplies layout parameters when adding the root to
    // a container.
    return ViewDataBinding.<PopupRoomBlacklistBinding>inflateInternal(inflater, R.layout.popup_room_blacklist, null, false, component);
  }

  public static PopupRoomBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from popup_room_blacklist; the cast depends on that layout id.
    return (PopupRoomBlacklistBinding)bind(component, view, R.layout.popup_room_blacklist);
  }
}
