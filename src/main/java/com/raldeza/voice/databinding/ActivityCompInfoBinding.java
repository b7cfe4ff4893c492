/*
 * Gives typed access to the eighteen views of the activity_comp_info form layout: a name field
 * with a clear icon, an avatar with a camera icon, a date row, a two-choice row inside llSex, skip
 * and submit buttons, and labels. Instances come from the inflate methods, which create the
 * layout, or from bind, which wraps a view already inflated from it. Both paths resolve through
 * ViewDataBinding using R.layout.activity_comp_info. A subclass locates each view and passes them
 * all to the protected constructor, in the constructor's parameter order. The constructor keeps
 * them in final, non-null fields.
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

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityCompInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * RadiusImageView is a project widget and not a plain ImageView, so code that uses it relies on
   * that class's own API.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivSelectDate;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineCenter;

  /**
   * A ConstraintLayout that groups the two choice images and their labels in the layout. Changing
   * its visibility affects all of them together.
   */
  @NonNull
  public final ConstraintLayout llSex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final ShapeableTextView tvSkip;

  @NonNull
  public final ShapeableTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eighteen views in a fixed order, which must match the order of the subclass's arguments.
   * Swapping two views of the same type would compile but wire the wrong views.
   */
  protected ActivityCompInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, RadiusImageView ivAvatar, ImageView ivBoy, ImageView ivCamera,
      ImageView ivClear, ImageView ivGirl, ImageView ivSelectDate, View lineCenter,
      ConstraintLayout llSex, TextView tv1, TextView tv2, TextView tv3, TextView tvBirthday,
      TextView tvBoy, TextView tvGirl, ShapeableTextView tvSkip, ShapeableTextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivBoy = ivBoy;
    this.ivCamera = ivCamera;
    this.ivClear = ivClear;
    this.ivGirl = ivGirl;
    this.ivSelectDate = ivSelectDate;
    this.lineCenter = lineCenter;
    this.llSex = llSex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBirthday = tvBirthday;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompInfoBinding>inflateInternal(inflater, R.layout.activity_comp_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to its
   * hierarchy.
   */
  @NonNull
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompInfoBinding>inflateInternal(inflater, R.layout.activity_comp_info, null, false, component);
  }

  /**
   * The view must come from activity_comp_info, because the two-argument form casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static ActivityCompInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompInfoBinding)bind(component, view, R.layout.activity_comp_info);
  }
}
