/*
 * Exposes the six views of popup_room_input as final fields and provides inflate and bind
 * factories that all lead into ViewDataBinding with that one layout id. Overloads without a
 * component parameter fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupRoomInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final ShapeableTextView tvSend;

  /**
   * Views are stored exactly as given. The parameter order, not any slot index, decides where each
   * argument lands.
   */
  protected PopupRoomInputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout clInput, EditText etInput, ImageView ivEmoji,
      ImageView ivInput, FrameLayout llContent, ShapeableTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivEmoji = ivEmoji;
    this.ivInput = ivInput;
    this.llContent = llContent;
    this.tvSend = tvSend;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static PopupRoomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation for this layout ends in this call.
   */
  @NonNull
  @Deprecated
  public static PopupRoomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomInputBinding>inflateInternal(inflater, R.layout.popup_room_input, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree through the component overload with the default component.
   */
  @NonNull
  public static PopupRoomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place binding.getRoot() in a container
    // itself.
    return ViewDataBinding.<PopupRoomInputBinding>inflateInternal(inflater, R.layout.popup_room_input, null, false, component);
  }

  /**
   * For a view already inflated from popup_room_input, such as one inside an existing hierarchy.
   */
  public static PopupRoomInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRoomInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from popup_room_input.
    return (PopupRoomInputBinding)bind(component, view, R.layout.popup_room_input);
  }
}
