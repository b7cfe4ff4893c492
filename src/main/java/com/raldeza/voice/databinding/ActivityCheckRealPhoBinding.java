/*
 * Holds typed references to the views of the activity_check_real_pho layout and offers static
 * factories that either inflate that layout or wrap a view tree already built from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The view fields are final and set once, in the protected constructor,
 * which a subclass calls with views it has already found.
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

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract, so inflate and bind return a subclass instance that has located the views and passed
 * them to the constructor below.
 */
public abstract class ActivityCheckRealPhoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as ConstraintLayout despite the tv prefix, as are tv2 through tv5 and tvPho, so TextView
   * methods cannot be called on them without a cast.
   */
  @NonNull
  public final ConstraintLayout tv1;

  @NonNull
  public final ConstraintLayout tv2;

  @NonNull
  public final ConstraintLayout tv3;

  @NonNull
  public final ConstraintLayout tv4;

  @NonNull
  public final ConstraintLayout tv5;

  /**
   * ShapeableTextView from the app's widget package; the concrete binding casts its view to this
   * type, so a different view type in the layout fails on construction.
   */
  @NonNull
  public final ShapeableTextView tvConfirm;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout tvPho;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given; _localFieldCount goes to ViewDataBinding, and the subclass in this
   * package passes 0.
   */
  protected ActivityCheckRealPhoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdcard, EditText etName, ImageView ivBack, RecyclerView rv, ConstraintLayout tv1,
      ConstraintLayout tv2, ConstraintLayout tv3, ConstraintLayout tv4, ConstraintLayout tv5,
      ShapeableTextView tvConfirm, TextView tvIdcard, TextView tvName, ConstraintLayout tvPho,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvConfirm = tvConfirm;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvPho = tvPho;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; with a non-null root and false, root
   * only supplies layout parameters; root may be null.
   */
  @NonNull
  public static ActivityCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckRealPhoBinding>inflateInternal(inflater, R.layout.activity_check_real_pho, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as calling the component overload with null and false, so no
   * parent layout parameters are applied.
   */
  @NonNull
  public static ActivityCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRealPhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckRealPhoBinding>inflateInternal(inflater, R.layout.activity_check_real_pho, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_check_real_pho instead of creating new views.
   */
  public static ActivityCheckRealPhoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckRealPhoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, so the object that comes back is the binding
    // class for this layout.
    return (ActivityCheckRealPhoBinding)bind(component, view, R.layout.activity_check_real_pho);
  }
}
