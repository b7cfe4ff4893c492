/*
 * Holds typed references to the views of the club invite layout, among them an EditText, a
 * SmartRefreshLayout and a RecyclerView. It also supplies the static factories that inflate
 * R.layout.activity_club_invite or attach to an existing view. All factories defer to
 * ViewDataBinding, which returns a subclass such as ActivityClubInviteBindingImpl. That subclass
 * fills the public final fields through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract, so code depends on this type while a subclass locates the views.
 */
public abstract class ActivityClubInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ShapeableTextView tvInputBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the field order. iv1, iv2, iv3, ivBack and ivHomeBg are all
   * ImageView, so a swap among them would compile yet bind the wrong images.
   */
  protected ActivityClubInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivBack, ImageView ivHomeBg,
      ConstraintLayout ll, SmartRefreshLayout refresh, RecyclerView rv, TextView tv1, TextView tv2,
      TextView tv3, ShapeableTextView tvInputBg, TextView tvTitle) {
    // The local field count goes to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivHomeBg = ivHomeBg;
    this.ll = ll;
    this.refresh = refresh;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvInputBg = tvInputBg;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityClubInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names R.layout.activity_club_invite so the base class knows which tree to inflate and which
   * binding type to build.
   */
  @Deprecated
  @NonNull
  public static ActivityClubInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubInviteBinding>inflateInternal(inflater, R.layout.activity_club_invite, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root has to be added to a hierarchy by the caller.
   */
  @NonNull
  public static ActivityClubInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which is the same path as the one-argument inflate but with a
   * chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityClubInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubInviteBinding>inflateInternal(inflater, R.layout.activity_club_invite, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityClubInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (ActivityClubInviteBinding)bind(component, view, R.layout.activity_club_invite);
  }
}
