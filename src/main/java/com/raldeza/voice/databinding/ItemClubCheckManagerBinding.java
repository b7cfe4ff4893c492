/*
 * Abstract data binding for item_club_check_manager that exposes final references to its views: a
 * RadiusImageView, a SwipeMenuLayout, two ShapeableTextViews and three TextViews. A subclass
 * resolves the views and passes them up through the protected constructor, so every field is set
 * before any factory returns. Instances come only from the static inflate and bind methods, all of
 * which hand this layout id to ViewDataBinding; the non-deprecated overloads supply
 * DataBindingUtil's default component.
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

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.swipemenu.SwipeMenuLayout;

public abstract class ItemClubCheckManagerBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivRoomAvatar;

  @NonNull
  public final SwipeMenuLayout sl;

  @NonNull
  public final ShapeableTextView tvBg;

  @NonNull
  public final ShapeableTextView tvBtn1;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTime;

  /**
   * The view arguments follow field order; the subclass is responsible for casting the right array
   * slot into each parameter.
   */
  protected ItemClubCheckManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivRoomAvatar, SwipeMenuLayout sl, ShapeableTextView tvBg,
      ShapeableTextView tvBtn1, TextView tvId, TextView tvRoomName, TextView tvTime) {
    // The superclass receives the root and the local field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomAvatar = ivRoomAvatar;
    this.sl = sl;
    this.tvBg = tvBg;
    this.tvBtn1 = tvBtn1;
    this.tvId = tvId;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attachment is left to the inflater, which attaches the root only when parent is non-null and
    // attachToParent is true.
    return ViewDataBinding.<ItemClubCheckManagerBinding>inflateInternal(inflater, R.layout.item_club_check_manager, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemClubCheckManagerBinding>inflateInternal(inflater, R.layout.item_club_check_manager, null, false, component);
  }

  public static ItemClubCheckManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubCheckManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to this layout id rather than inflating; the runtime's result is cast
    // back to this type.
    return (ItemClubCheckManagerBinding)bind(component, view, R.layout.item_club_check_manager);
  }
}
