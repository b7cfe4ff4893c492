/*
 * Holds typed references to the eighteen views of the popup_room_gift layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.popup_room_gift, and every bind path
 * ends in ViewDataBinding.bind with the same id. The data binding library therefore picks the
 * concrete object for that layout. The fields are final and are set once in the constructor, so
 * callers read views from them instead of looking them up by id.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeTextView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clMh;

  @NonNull
  public final ImageView ivMhbg;

  @NonNull
  public final ShapeableTextView ivSelectUserAll;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvGiftType;

  @NonNull
  public final RecyclerView rvMh;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBagGiftPrice;

  @NonNull
  public final ShapeTextView tvGiftLock;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ShapeTextView tvSendAll;

  @NonNull
  public final TextView tvTip1;

  /**
   * The parameter order here, not any view index, decides which argument lands in which field, so
   * a subclass must pass the views in exactly this order. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected PopupRoomGiftBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ShapeableConstraintLayout cl, ConstraintLayout clMh, ImageView ivMhbg,
      ShapeableTextView ivSelectUserAll, View line, RecyclerView rvGift, RecyclerView rvGiftType,
      RecyclerView rvMh, RecyclerView rvUser, TextView tv1, TextView tvBagGiftPrice,
      ShapeTextView tvGiftLock, TextView tvGiftNum, TextView tvGive, TextView tvGoldNum,
      TextView tvNext, ShapeTextView tvSendAll, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clMh = clMh;
    this.ivMhbg = ivMhbg;
    this.ivSelectUserAll = ivSelectUserAll;
    this.line = line;
    this.rvGift = rvGift;
    this.rvGiftType = rvGiftType;
    this.rvMh = rvMh;
    this.rvUser = rvUser;
    this.tv1 = tv1;
    this.tvBagGiftPrice = tvBagGiftPrice;
    this.tvGiftLock = tvGiftLock;
    this.tvGiftNum = tvGiftNum;
    this.tvGive = tvGive;
    this.tvGoldNum = tvGoldNum;
    this.tvNext = tvNext;
    this.tvSendAll = tvSendAll;
    this.tvTip1 = tvTip1;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() so callers need no binding component;
   * attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static PopupRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual parent-aware inflation, always with the fixed layout id popup_room_gift.
   */
  @NonNull
  @Deprecated
  public static PopupRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoomGiftBinding>inflateInternal(inflater, R.layout.popup_room_gift, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding to the component overload below with the default
   * component.
   */
  @NonNull
  public static PopupRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false give a detached tree, and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static PopupRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRoomGiftBinding>inflateInternal(inflater, R.layout.popup_room_gift, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from popup_room_gift, using the default component.
   */
  public static PopupRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from popup_room_gift, since
   * ViewDataBinding.bind resolves the binding from the layout id given here.
   */
  @Deprecated
  public static PopupRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRoomGiftBinding)bind(component, view, R.layout.popup_room_gift);
  }
}
