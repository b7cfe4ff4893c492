/*
 * Declares the typed views of the popup_in_room_rank layout: a ShapeableConstraintLayout, three
 * Guidelines, three ImageViews, a TextView, three ShapeableTextViews and a RecyclerView. The
 * inflate overloads inflate R.layout.popup_in_room_rank, and the bind overloads attach to a view
 * already inflated from it. Both go through ViewDataBinding, which returns a concrete subclass
 * because this class is abstract, and that subclass fills every final field in its constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class PopupInRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout clRankTime;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing; they are
   * exposed so their positions can be read or changed.
   */
  @NonNull
  public final Guideline glineLeft;

  @NonNull
  public final Guideline glineRight;

  @NonNull
  public final Guideline glineTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCaifuSelect;

  @NonNull
  public final ImageView ivMeiliSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllValue;

  @NonNull
  public final ShapeableTextView tvRankAll;

  @NonNull
  public final ShapeableTextView tvRankDay;

  @NonNull
  public final ShapeableTextView tvRankWeek;

  /**
   * Twelve views are stored in the order given; the subclass passes them from its slot array in
   * this parameter order, not in slot order.
   */
  protected PopupInRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout clRankTime, Guideline glineLeft, Guideline glineRight,
      Guideline glineTop, ImageView ivBg, ImageView ivCaifuSelect, ImageView ivMeiliSelect,
      RecyclerView rv, TextView tvAllValue, ShapeableTextView tvRankAll,
      ShapeableTextView tvRankDay, ShapeableTextView tvRankWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankTime = clRankTime;
    this.glineLeft = glineLeft;
    this.glineRight = glineRight;
    this.glineTop = glineTop;
    this.ivBg = ivBg;
    this.ivCaifuSelect = ivCaifuSelect;
    this.ivMeiliSelect = ivMeiliSelect;
    this.rv = rv;
    this.tvAllValue = tvAllValue;
    this.tvRankAll = tvRankAll;
    this.tvRankDay = tvRankDay;
    this.tvRankWeek = tvRankWeek;
  }

  @NonNull
  public static PopupInRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInRoomRankBinding>inflateInternal(inflater, R.layout.popup_in_room_rank, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<PopupInRoomRankBinding>inflateInternal(inflater, R.layout.popup_in_room_rank, null, false, component);
  }

  public static PopupInRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of popup_in_room_rank; the bound result is cast to this type.
    return (PopupInRoomRankBinding)bind(component, view, R.layout.popup_in_room_rank);
  }
}
