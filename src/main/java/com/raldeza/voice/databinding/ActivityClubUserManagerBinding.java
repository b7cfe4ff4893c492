/*
 * Gives typed access to the seven views of the activity_club_user_manager layout: an input field,
 * two images, a list and three text views. A caller gets an instance in one of two ways. The
 * static inflate methods create the layout. The bind methods wrap a view that was already inflated
 * from that layout. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_club_user_manager. A subclass finds the views and passes them to the protected
 * constructor, which keeps them in final fields for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityClubUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ShapeableTextView tvInputBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as the subclass found them. _localFieldCount goes to ViewDataBinding
   * and sets how many observable fields it tracks.
   */
  protected ActivityClubUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView ivBack, ImageView ivHomeBg, RecyclerView rv, TextView tvDelete,
      ShapeableTextView tvInputBg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivBack = ivBack;
    this.ivHomeBg = ivHomeBg;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvInputBg = tvInputBg;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityClubUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubUserManagerBinding>inflateInternal(inflater, R.layout.activity_club_user_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place binding.getRoot()
   * itself.
   */
  @NonNull
  public static ActivityClubUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubUserManagerBinding>inflateInternal(inflater, R.layout.activity_club_user_manager, null, false, component);
  }

  /**
   * The view must come from activity_club_user_manager, because the two-argument form casts
   * whatever ViewDataBinding.bind returns to this type.
   */
  public static ActivityClubUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubUserManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClubUserManagerBinding)bind(component, view, R.layout.activity_club_user_manager);
  }
}
