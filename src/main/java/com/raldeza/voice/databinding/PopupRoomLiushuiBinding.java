/*
 * Gathers the eleven views of popup_room_liushui, four of them ShapeableTextView and one a
 * RecyclerView, into final fields. It offers static inflate and bind entry points that resolve
 * everything through R.layout.popup_room_liushui and the data binding library. The overloads
 * without a component argument supply the default component and forward to the deprecated ones.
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

public abstract class PopupRoomLiushuiBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeableTextView tvEndtimeSelect;

  @NonNull
  public final TextView tvEndtimeTip;

  @NonNull
  public final ShapeableTextView tvQuery;

  @NonNull
  public final ShapeableTextView tvReset;

  @NonNull
  public final ShapeableTextView tvStarttimeSelect;

  @NonNull
  public final TextView tvStarttimeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored in the field of the same name. Several neighbouring parameters share
   * the type ShapeableTextView, so a subclass that passes them in the wrong order still compiles
   * but fills the wrong fields.
   */
  protected PopupRoomLiushuiBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View line, RecyclerView rv, TextView tv1, TextView tv2,
      ShapeableTextView tvEndtimeSelect, TextView tvEndtimeTip, ShapeableTextView tvQuery,
      ShapeableTextView tvReset, ShapeableTextView tvStarttimeSelect, TextView tvStarttimeTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndtimeSelect = tvEndtimeSelect;
    this.tvEndtimeTip = tvEndtimeTip;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStarttimeSelect = tvStarttimeSelect;
    this.tvStarttimeTip = tvStarttimeTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the tree joins root.
   */
  @NonNull
  public static PopupRoomLiushuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Central parent-aware inflation for this layout.
   */
  @NonNull
  @Deprecated
  public static PopupRoomLiushuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomLiushuiBinding>inflateInternal(inflater, R.layout.popup_room_liushui, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static PopupRoomLiushuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoomLiushuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment, so the caller places the returned root itself.
    return ViewDataBinding.<PopupRoomLiushuiBinding>inflateInternal(inflater, R.layout.popup_room_liushui, null, false, component);
  }

  /**
   * Binds a view previously inflated from popup_room_liushui.
   */
  public static PopupRoomLiushuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view's layout being popup_room_liushui.
   */
  @Deprecated
  public static PopupRoomLiushuiBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRoomLiushuiBinding)bind(component, view, R.layout.popup_room_liushui);
  }
}
