/*
 * Exposes the views of the fragment_noble_card layout as typed final fields and provides the
 * inflate and bind factories for that layout. The inflate overloads with a parent forward to
 * inflateInternal with R.layout.fragment_noble_card, and the overloads without a parent pass null
 * and false. Both bind overloads hand the view to ViewDataBinding.bind with the same layout id.
 * Whichever path is taken, the resulting subclass feeds the found views through the protected
 * constructor, which assigns each field exactly once.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class FragmentNobleCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView ivNeed;

  /**
   * The three ivNo containers are plain androidx ConstraintLayouts, not the
   * ShapeableConstraintLayout used by tvCard and tvRelegation, so callers cannot use that widget's
   * methods on them.
   */
  @NonNull
  public final ConstraintLayout ivNo1;

  @NonNull
  public final ConstraintLayout ivNo2;

  @NonNull
  public final ConstraintLayout ivNo3;

  @NonNull
  public final TextView ivSpan;

  /**
   * Despite its name, line is a ProgressBar, so code driving it sets a progress value rather than
   * drawing a divider.
   */
  @NonNull
  public final ProgressBar line;

  @NonNull
  public final ShapeableConstraintLayout tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameN;

  @NonNull
  public final TextView tvNamey;

  @NonNull
  public final TextView tvNameyEnd;

  @NonNull
  public final TextView tvNameyMind;

  @NonNull
  public final TextView tvNameyStart;

  @NonNull
  public final ShapeableConstraintLayout tvRelegation;

  @NonNull
  public final TextView tvRelegationText;

  @NonNull
  public final TextView tvRelegationTextN;

  @NonNull
  public final ShapeableConstraintLayout tvRelegationsN;

  @NonNull
  public final TextView tvSpan2N;

  @NonNull
  public final TextView tvSpanN;

  /**
   * Passes the first three arguments to ViewDataBinding and copies the rest into the fields of the
   * same name. The parameter order is the contract with the subclass, which casts its array slots
   * in exactly this sequence.
   */
  protected FragmentNobleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivMedal, TextView ivNeed, ConstraintLayout ivNo1,
      ConstraintLayout ivNo2, ConstraintLayout ivNo3, TextView ivSpan, ProgressBar line,
      ShapeableConstraintLayout tvCard, TextView tvName, TextView tvNameN, TextView tvNamey,
      TextView tvNameyEnd, TextView tvNameyMind, TextView tvNameyStart,
      ShapeableConstraintLayout tvRelegation, TextView tvRelegationText,
      TextView tvRelegationTextN, ShapeableConstraintLayout tvRelegationsN, TextView tvSpan2N,
      TextView tvSpanN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivMedal = ivMedal;
    this.ivNeed = ivNeed;
    this.ivNo1 = ivNo1;
    this.ivNo2 = ivNo2;
    this.ivNo3 = ivNo3;
    this.ivSpan = ivSpan;
    this.line = line;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvNameN = tvNameN;
    this.tvNamey = tvNamey;
    this.tvNameyEnd = tvNameyEnd;
    this.tvNameyMind = tvNameyMind;
    this.tvNameyStart = tvNameyStart;
    this.tvRelegation = tvRelegation;
    this.tvRelegationText = tvRelegationText;
    this.tvRelegationTextN = tvRelegationTextN;
    this.tvRelegationsN = tvRelegationsN;
    this.tvSpan2N = tvSpan2N;
    this.tvSpanN = tvSpanN;
  }

  /**
   * Supplies DataBindingUtil's default component, which can be null; the layout is attached to
   * root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentNobleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Here the caller chooses the component passed to inflateInternal along with
   * the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentNobleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNobleCardBinding>inflateInternal(inflater, R.layout.fragment_noble_card, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component and no parent, so the root element's layout params are
   * not resolved against a container.
   */
  @NonNull
  public static FragmentNobleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNobleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<FragmentNobleCardBinding>inflateInternal(inflater, R.layout.fragment_noble_card, null, false, component);
  }

  /**
   * Use this when the layout is already inflated; it reuses the default component.
   */
  public static FragmentNobleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, so the view must come from
    // fragment_noble_card.
    return (FragmentNobleCardBinding)bind(component, view, R.layout.fragment_noble_card);
  }
}
