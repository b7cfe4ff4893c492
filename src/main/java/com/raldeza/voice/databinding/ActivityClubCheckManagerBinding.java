/*
 * Gives typed access to the views of activity_club_check_manager and static factories that inflate
 * that layout or wrap an existing tree from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. All fields are final and assigned once,
 * in the protected constructor called by a subclass with views already found.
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

/**
 * Instances come from inflate or bind, which produce a concrete subclass holding the found views.
 */
public abstract class ActivityClubCheckManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeBg;

  /**
   * Typed as ConstraintLayout, so it is a container and takes ConstraintLayout child constraints.
   */
  @NonNull
  public final ConstraintLayout ll;

  /**
   * A RecyclerView shows nothing until code outside this class gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the nine views as passed; _localFieldCount reaches ViewDataBinding and is 0 from the
   * subclass in this package.
   */
  protected ActivityClubCheckManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView ivBack, ImageView ivHomeBg,
      ConstraintLayout ll, RecyclerView rv, TextView tv1, TextView tv2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivHomeBg = ivHomeBg;
    this.ll = ll;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; attachToRoot true adds the new tree to root, false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCheckManagerBinding>inflateInternal(inflater, R.layout.activity_club_check_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, matching the component overload called with null and false.
   */
  @NonNull
  public static ActivityClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCheckManagerBinding>inflateInternal(inflater, R.layout.activity_club_check_manager, null, false, component);
  }

  /**
   * Builds a binding over views already inflated from activity_club_check_manager.
   */
  public static ActivityClubCheckManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCheckManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClubCheckManagerBinding)bind(component, view, R.layout.activity_club_check_manager);
  }
}
