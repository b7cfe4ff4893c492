/*
 * Gives typed field access to the nine id'd views of the activity_wallet_details layout. The
 * inflate overloads create the tree from R.layout.activity_wallet_details, and bind wraps one that
 * already exists. Both go through ViewDataBinding, which returns a concrete subclass that passes
 * the views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldeza.voice.R;

public abstract class ActivityWalletDetailsBinding extends ViewDataBinding {
  /**
   * A TextView despite the iv prefix; ivExpenditure2 and ivTime are likewise TextViews.
   */
  @NonNull
  public final TextView ivExpenditure;

  @NonNull
  public final TextView ivExpenditure2;

  @NonNull
  public final ImageView ivNext;

  /**
   * A ConstraintLayout, like ivScreenClick, despite the iv prefix.
   */
  @NonNull
  public final ConstraintLayout ivScreen;

  @NonNull
  public final ConstraintLayout ivScreenClick;

  @NonNull
  public final ImageView ivScreenList;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters run in alphabetical field order, from ivExpenditure to rv, and a subclass must pass
   * each view in the matching slot.
   */
  protected ActivityWalletDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivExpenditure, TextView ivExpenditure2, ImageView ivNext,
      ConstraintLayout ivScreen, ConstraintLayout ivScreenClick, ImageView ivScreenList,
      TextView ivTime, SmartRefreshLayout refresh, RecyclerView rv) {
    // Runs before the fields are set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpenditure = ivExpenditure;
    this.ivExpenditure2 = ivExpenditure2;
    this.ivNext = ivNext;
    this.ivScreen = ivScreen;
    this.ivScreenClick = ivScreenClick;
    this.ivScreenList = ivScreenList;
    this.ivTime = ivTime;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the inflated tree and the returned binding type.
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, null, false, component);
  }

  public static ActivityWalletDetailsBinding bind(@NonNull View view) {
    // Wraps an existing activity_wallet_details tree without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWalletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for R.layout.activity_wallet_details.
    return (ActivityWalletDetailsBinding)bind(component, view, R.layout.activity_wallet_details);
  }
}
