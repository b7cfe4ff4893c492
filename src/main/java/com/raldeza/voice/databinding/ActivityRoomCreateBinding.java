/*
 * Declares typed references to the eleven id-bearing views of R.layout.activity_room_create and
 * the static factories that return them. The protected constructor receives each view by position
 * from ActivityRoomCreateBindingImpl and stores it once in a public final field. inflate builds a
 * new tree from the layout and bind wraps an existing one, both through ViewDataBinding helpers;
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityRoomCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoticeBg;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * tvBgRoomTag and tvBgRoomType are ShapeableTextViews filled from slots 8 and 3; rvTag and
   * rvRoomType are the RecyclerViews in slots 9 and 7.
   */
  @NonNull
  public final ShapeableTextView tvBgRoomTag;

  @NonNull
  public final ShapeableTextView tvBgRoomType;

  @NonNull
  public final ShapeableTextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches field order and the subclass passes views by position. Swapping two
   * arguments of one type, such as the two RecyclerViews, would compile yet bind the wrong views.
   */
  protected ActivityRoomCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomName, RadiusImageView ivAvatar, ImageView ivBack, ImageView ivNoticeBg,
      RecyclerView rvRoomType, RecyclerView rvTag, ShapeableTextView tvBgRoomTag,
      ShapeableTextView tvBgRoomType, ShapeableTextView tvSubmit, TextView tvTip1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomName = etRoomName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNoticeBg = ivNoticeBg;
    this.rvRoomType = rvRoomType;
    this.rvTag = rvTag;
    this.tvBgRoomTag = tvBgRoomTag;
    this.tvBgRoomType = tvBgRoomType;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_room_create and returns its binding; attachToRoot decides whether
    // the new tree is added to root.
    return ViewDataBinding.<ActivityRoomCreateBinding>inflateInternal(inflater, R.layout.activity_room_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the tree is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityRoomCreateBinding>inflateInternal(inflater, R.layout.activity_room_create, null, false, component);
  }

  public static ActivityRoomCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRoomCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_room_create, creating no views, and casts the
    // result.
    return (ActivityRoomCreateBinding)bind(component, view, R.layout.activity_room_create);
  }
}
