/*
 * Holds typed references to the views of the club join layout, among them a Guideline, a CheckBox
 * and a ShapeableTextView. It also provides factories that inflate R.layout.activity_club_join or
 * bind an existing view. Each factory defers to ViewDataBinding, which returns a subclass such as
 * ActivityClubJoinBindingImpl. That subclass fills these fields through the protected constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract base type; a subclass supplies the actual view instances.
 */
public abstract class ActivityClubJoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final Guideline guiline1;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CheckBox despite its prefix, so its checked state is read from this field.
   */
  @NonNull
  public final CheckBox ivBox;

  @NonNull
  public final ShapeableTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXyTip;

  /**
   * Views must be passed in field order. tvText, tvTitle and tvXyTip share a type, so swapping
   * them would compile yet mislabel the screen.
   */
  protected ActivityClubJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, Guideline guiline1, ImageView ivBack, CheckBox ivBox,
      ShapeableTextView tvSubmit, TextView tvText, TextView tvTitle, TextView tvXyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.guiline1 = guiline1;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvXyTip = tvXyTip;
  }

  /**
   * Default component; attachToRoot decides whether the tree joins root or only borrows its layout
   * parameters.
   */
  @NonNull
  public static ActivityClubJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree to inflate and the binding type returned.
    return ViewDataBinding.<ActivityClubJoinBinding>inflateInternal(inflater, R.layout.activity_club_join, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static ActivityClubJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubJoinBinding>inflateInternal(inflater, R.layout.activity_club_join, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_club_join with the default component.
   */
  public static ActivityClubJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is narrowed to this type.
    return (ActivityClubJoinBinding)bind(component, view, R.layout.activity_club_join);
  }
}
