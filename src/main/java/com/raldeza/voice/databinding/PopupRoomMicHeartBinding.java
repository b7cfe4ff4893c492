/*
 * Wraps popup_room_mic_heart, whose only view field is the RecyclerView rv. It provides inflate
 * and bind factories that all route through ViewDataBinding with that layout id, adding the
 * default component when none is given.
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

public abstract class PopupRoomMicHeartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The single view argument is stored in rv, and the count goes to ViewDataBinding.
   */
  protected PopupRoomMicHeartBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * attachToRoot controls whether the inflated tree is added to root.
   */
  @NonNull
  public static PopupRoomMicHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation ends here with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static PopupRoomMicHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomMicHeartBinding>inflateInternal(inflater, R.layout.popup_room_mic_heart, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static PopupRoomMicHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomMicHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<PopupRoomMicHeartBinding>inflateInternal(inflater, R.layout.popup_room_mic_heart, null, false, component);
  }

  /**
   * Binds an existing view inflated from popup_room_mic_heart.
   */
  public static PopupRoomMicHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the view came from this layout.
   */
  @Deprecated
  public static PopupRoomMicHeartBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRoomMicHeartBinding)bind(component, view, R.layout.popup_room_mic_heart);
  }
}
