/*
 * Gives typed field access to the twelve id'd views of the activity_wallet layout. The inflate
 * overloads build the tree from R.layout.activity_wallet, and bind wraps a tree that already
 * exists. Both go through ViewDataBinding, which returns a subclass such as
 * ActivityWalletBindingImpl that fills the fields through the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout clOpenVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVip;

  /**
   * A ShapeableTextView despite the iv prefix, so it has text rather than an image source.
   */
  @NonNull
  public final ShapeableTextView ivVipOpen;

  @NonNull
  public final ShapeableTextView tv1;

  @NonNull
  public final ShapeableTextView tv2;

  @NonNull
  public final ShapeableTextView tv3;

  @NonNull
  public final ShapeableTextView tvChongzhi;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Parameters run in alphabetical field order, from clOpenVip to tvVipInfo, and a subclass must
   * pass each view in its matching slot.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout clOpenVip, ImageView ivBack, ImageView ivVip,
      ShapeableTextView ivVipOpen, ShapeableTextView tv1, ShapeableTextView tv2,
      ShapeableTextView tv3, ShapeableTextView tvChongzhi, TextView tvDetails, TextView tvTitle,
      TextView tvTixian, TextView tvVipInfo) {
    // Runs first, as Java requires, registering the component, root and local field count before
    // the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenVip = clOpenVip;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.ivVipOpen = ivVipOpen;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChongzhi = tvChongzhi;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.tvTixian = tvTixian;
    this.tvVipInfo = tvVipInfo;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_wallet selects what is inflated and which binding type is
    // returned.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Wraps an existing activity_wallet tree and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for
    // R.layout.activity_wallet.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
