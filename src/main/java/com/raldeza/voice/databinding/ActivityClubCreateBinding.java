/*
 * Holds typed references to the nineteen views of activity_club_create and static methods that
 * inflate that layout or wrap a tree already built from it. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. These hand
 * R.layout.activity_club_create to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * protected constructor is the only place the final fields are assigned; a subclass calls it with
 * views it has located in the layout.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract; inflate and bind return a subclass instance that has already found every view.
 */
public abstract class ActivityClubCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClubIntro;

  @NonNull
  public final EditText etClubManager;

  @NonNull
  public final EditText etClubName;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etWechat;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guiline1;

  /**
   * ConstraintLayout container; the name suggests the input fields, but the code does not show
   * which views it holds.
   */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * A CheckBox despite the iv prefix, so it has a checked state rather than an image.
   */
  @NonNull
  public final CheckBox ivBox;

  /**
   * RadiusImageView from the app's widget package, typed here instead of a plain ImageView.
   */
  @NonNull
  public final RadiusImageView ivClubAvatar;

  /**
   * ShapeableTextView from the app's widget package, as are tv2 through tv5, tvCreateBtn and
   * tvSmsBtn.
   */
  @NonNull
  public final ShapeableTextView tv1;

  @NonNull
  public final ShapeableTextView tv2;

  @NonNull
  public final ShapeableTextView tv3;

  @NonNull
  public final ShapeableTextView tv4;

  @NonNull
  public final ShapeableTextView tv5;

  @NonNull
  public final ShapeableTextView tvCreateBtn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ShapeableTextView tvSmsBtn;

  @NonNull
  public final TextView tvXyTip;

  /**
   * Takes the nineteen views in field order and stores each one unchanged; _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected ActivityClubCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etClubIntro, EditText etClubManager, EditText etClubName, EditText etCode,
      EditText etWechat, Guideline guiline1, ConstraintLayout inputContainer, ImageView ivBack,
      CheckBox ivBox, RadiusImageView ivClubAvatar, ShapeableTextView tv1, ShapeableTextView tv2,
      ShapeableTextView tv3, ShapeableTextView tv4, ShapeableTextView tv5,
      ShapeableTextView tvCreateBtn, TextView tvInfo, ShapeableTextView tvSmsBtn, TextView tvXyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClubIntro = etClubIntro;
    this.etClubManager = etClubManager;
    this.etClubName = etClubName;
    this.etCode = etCode;
    this.etWechat = etWechat;
    this.guiline1 = guiline1;
    this.inputContainer = inputContainer;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.ivClubAvatar = ivClubAvatar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCreateBtn = tvCreateBtn;
    this.tvInfo = tvInfo;
    this.tvSmsBtn = tvSmsBtn;
    this.tvXyTip = tvXyTip;
  }

  /**
   * root may be null; attachToRoot true adds the inflated tree to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes an explicit component straight to inflateInternal instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCreateBinding>inflateInternal(inflater, R.layout.activity_club_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the component overload with a null root and false.
   */
  @NonNull
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but it takes the component directly.
   */
  @NonNull
  @Deprecated
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCreateBinding>inflateInternal(inflater, R.layout.activity_club_create, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_club_create instead of inflating new ones.
   */
  public static ActivityClubCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind, then casts the result to this type.
    return (ActivityClubCreateBinding)bind(component, view, R.layout.activity_club_create);
  }
}
