/*
 * Abstract data binding for item_club_create_room_type that keeps two typed views, an ImageView
 * and a ShapeableTextView, in final fields. The subclass supplies both views to the protected
 * constructor after locating them by id. Callers create instances only through the static
 * factories, which all end in ViewDataBinding with this layout id, the non-deprecated ones filling
 * in DataBindingUtil's default component.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemClubCreateRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableTextView tvSelectTag;

  /**
   * Both views are stored after the superclass has registered the root and field count.
   */
  protected ItemClubCreateRoomTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ShapeableTextView tvSelectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvSelectTag = tvSelectTag;
  }

  @NonNull
  public static ItemClubCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflater handles attachment, adding the root to parent only when parent is non-null and
    // attachToParent is true.
    return ViewDataBinding.<ItemClubCreateRoomTypeBinding>inflateInternal(inflater, R.layout.item_club_create_room_type, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClubCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached with no parent layout params.
    return ViewDataBinding.<ItemClubCreateRoomTypeBinding>inflateInternal(inflater, R.layout.item_club_create_room_type, null, false, component);
  }

  public static ItemClubCreateRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubCreateRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view for this layout id and casts the runtime's binding to this
    // type.
    return (ItemClubCreateRoomTypeBinding)bind(component, view, R.layout.item_club_create_room_type);
  }
}
