/*
 * Holds typed references to the views of the popup_club_room_set_officer layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and the runtime hands
 * back PopupClubRoomSetOfficerBindingImpl, which sets the final fields once through the protected
 * constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupClubRoomSetOfficerBinding extends ViewDataBinding {
  /**
   * Only et1 is declared as an EditText; et2 is a plain TextView, so code that needs an Editable
   * must go through et1.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final TextView et2;

  @NonNull
  public final Guideline gline;

  @NonNull
  public final ShapeableTextView tv1Bg;

  @NonNull
  public final ShapeableTextView tv2Bg;

  @NonNull
  public final ShapeableTextView tvCancel;

  @NonNull
  public final ShapeableTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl passes views in exactly this parameter order, casting each slot of its bindings array
   * to the matching type, so reordering parameters here must be mirrored there.
   */
  protected PopupClubRoomSetOfficerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, TextView et2, Guideline gline, ShapeableTextView tv1Bg, ShapeableTextView tv2Bg,
      ShapeableTextView tvCancel, ShapeableTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.gline = gline;
    this.tv1Bg = tv1Bg;
    this.tv2Bg = tv2Bg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupClubRoomSetOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupClubRoomSetOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<PopupClubRoomSetOfficerBinding>inflateInternal(inflater, R.layout.popup_club_room_set_officer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupClubRoomSetOfficerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupClubRoomSetOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<PopupClubRoomSetOfficerBinding>inflateInternal(inflater, R.layout.popup_club_room_set_officer, null, false, component);
  }

  @NonNull
  public static PopupClubRoomSetOfficerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupClubRoomSetOfficerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view's tag; the cast holds
    // because that id maps to this class.
    return (PopupClubRoomSetOfficerBinding)bind(component, view, R.layout.popup_club_room_set_officer);
  }
}
