/*
 * Holds typed references to the views of the fragment_my_grade layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. The three-argument inflate
 * routes to inflateInternal with R.layout.fragment_my_grade, the one-argument inflate does the
 * same with no parent, and bind routes to ViewDataBinding.bind, so each factory returns an object
 * of the concrete subclass. That subclass looks up the views and passes them to the protected
 * constructor, which stores each one in a final field. The fields never change afterwards, so the
 * references stay valid for as long as the binding lives.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;

public abstract class FragmentMyGradeBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivExclusive;

  /**
   * Unlike the plain ImageView fields, this one is an SVGAImageView from the svgaplayer library,
   * so callers can play SVGA animations in it.
   */
  @NonNull
  public final SVGAImageView ivGradeMedal;

  @NonNull
  public final ImageView ivGradeMedal2;

  @NonNull
  public final ImageView ivGradeMedalBg;

  @NonNull
  public final TextView ivGradeMedalText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeableConstraintLayout tvCard;

  @NonNull
  public final ImageView tvCardBg;

  @NonNull
  public final ShapeableConstraintLayout tvLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevelIllustrate1;

  @NonNull
  public final TextView tvLevelIllustrate2;

  @NonNull
  public final TextView tvLevelIllustrate3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableConstraintLayout tvProgressBar;

  @NonNull
  public final ProgressBar tvProgressBar2;

  @NonNull
  public final ProgressBar tvProgressBar3;

  @NonNull
  public final ShapeableConstraintLayout tvSpan;

  @NonNull
  public final TextView tvSpanText;

  /**
   * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
   * then stores each view argument in the field of the same name. The argument order must match
   * the order in which the subclass passes its cast array slots, or views land in the wrong
   * fields.
   */
  protected FragmentMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, ImageView ivExclusive, SVGAImageView ivGradeMedal,
      ImageView ivGradeMedal2, ImageView ivGradeMedalBg, TextView ivGradeMedalText,
      RecyclerView rv, ShapeableConstraintLayout tvCard, ImageView tvCardBg,
      ShapeableConstraintLayout tvLevel, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
      TextView tvLevelIllustrate1, TextView tvLevelIllustrate2, TextView tvLevelIllustrate3,
      TextView tvName, ShapeableConstraintLayout tvProgressBar, ProgressBar tvProgressBar2,
      ProgressBar tvProgressBar3, ShapeableConstraintLayout tvSpan, TextView tvSpanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivExclusive = ivExclusive;
    this.ivGradeMedal = ivGradeMedal;
    this.ivGradeMedal2 = ivGradeMedal2;
    this.ivGradeMedalBg = ivGradeMedalBg;
    this.ivGradeMedalText = ivGradeMedalText;
    this.rv = rv;
    this.tvCard = tvCard;
    this.tvCardBg = tvCardBg;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevelIllustrate1 = tvLevelIllustrate1;
    this.tvLevelIllustrate2 = tvLevelIllustrate2;
    this.tvLevelIllustrate3 = tvLevelIllustrate3;
    this.tvName = tvName;
    this.tvProgressBar = tvProgressBar;
    this.tvProgressBar2 = tvProgressBar2;
    this.tvProgressBar3 = tvProgressBar3;
    this.tvSpan = tvSpan;
    this.tvSpanText = tvSpanText;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none has been set. When
   * attachToRoot is true and root is non-null, the new tree is added to root.
   */
  @NonNull
  public static FragmentMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component goes to inflateInternal together with
   * R.layout.fragment_my_grade, which selects the concrete binding that is returned.
   */
  @Deprecated
  @NonNull
  public static FragmentMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGradeBinding>inflateInternal(inflater, R.layout.fragment_my_grade, root, attachToRoot, component);
  }

  /**
   * The no-parent form: layout params on the root element are not resolved against any container.
   */
  @NonNull
  public static FragmentMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentMyGradeBinding>inflateInternal(inflater, R.layout.fragment_my_grade, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentMyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for R.layout.fragment_my_grade is cast to this type, so
    // the view must have been inflated from that layout.
    return (FragmentMyGradeBinding)bind(component, view, R.layout.fragment_my_grade);
  }
}
