/*
 * Holds typed references to the ten id-bearing views of the activity_my_grade layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_my_grade.
 * The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views to the
 * protected constructor, so callers can use fields such as vp or tvWealthSelect as soon as inflate
 * or bind returns.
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
import androidx.viewpager.widget.ViewPager;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class ActivityMyGradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMyGradeBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableConstraintLayout ivExplain;

  @NonNull
  public final ShapeableConstraintLayout tvCharm;

  @NonNull
  public final ShapeableConstraintLayout tvCharmSelect;

  @NonNull
  public final TextView tvCharmText;

  @NonNull
  public final ShapeableConstraintLayout tvWealth;

  @NonNull
  public final ShapeableConstraintLayout tvWealthSelect;

  @NonNull
  public final TextView tvWealthText;

  @NonNull
  public final ViewPager vp;

  /**
   * Each view reference is stored once in a final field. _localFieldCount sizes the base class's
   * tracking of observed fields, and the subclass passes 0.
   */
  protected ActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMyGradeBg, ImageView ivBack, ShapeableConstraintLayout ivExplain,
      ShapeableConstraintLayout tvCharm, ShapeableConstraintLayout tvCharmSelect,
      TextView tvCharmText, ShapeableConstraintLayout tvWealth,
      ShapeableConstraintLayout tvWealthSelect, TextView tvWealthText, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMyGradeBg = icMyGradeBg;
    this.ivBack = ivBack;
    this.ivExplain = ivExplain;
    this.tvCharm = tvCharm;
    this.tvCharmSelect = tvCharmSelect;
    this.tvCharmText = tvCharmText;
    this.tvWealth = tvWealth;
    this.tvWealthSelect = tvWealthSelect;
    this.tvWealthText = tvWealthText;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding DataBindingUtil creates for this layout id.
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, null, false, component);
  }

  public static ActivityMyGradeBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one set with setContentView, this wraps it
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id, and the cast relies on that id
    // mapping to this type.
    return (ActivityMyGradeBinding)bind(component, view, R.layout.activity_my_grade);
  }
}
