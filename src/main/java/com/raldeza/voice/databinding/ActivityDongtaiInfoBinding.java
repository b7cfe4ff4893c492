/*
 * Gives typed access to the twenty-four views of the activity_dongtai_info layout. These include a
 * text block, two lists (rvImg and rvPinglun), an input row with an EditText and a send button,
 * several action icons, and header views. Callers obtain an instance through the inflate methods,
 * which create the layout, or through bind, which wraps a view already inflated from it. Each
 * route ends in a ViewDataBinding helper keyed by R.layout.activity_dongtai_info. The protected
 * constructor receives the views in a fixed order and stores each in a final, non-null field. The
 * binding itself fills in no text, images or list data, so all of that is left to the caller.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract with a protected constructor, so an instance can only be built through a subclass that
 * locates the views.
 */
public abstract class ActivityDongtaiInfoBinding extends ViewDataBinding {
  /**
   * A project ShapeableConstraintLayout, not a plain ConstraintLayout, so its extra API comes from
   * that class.
   */
  @NonNull
  public final ShapeableConstraintLayout clBg;

  /**
   * A plain ConstraintLayout that holds the input row. Hiding it hides every child inside it.
   */
  @NonNull
  public final ConstraintLayout clInput;

  /**
   * This binding never writes its text, so the caller reads and clears it.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOption;

  /**
   * Typed as FrameLayout, so it stacks its children rather than laying them out in a row.
   */
  @NonNull
  public final FrameLayout llContent;

  /**
   * Neither list gets an adapter or layout manager from this binding. The caller must set both
   * before items appear.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvPinglun;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeableTextView tvHuati;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPinglun;

  /**
   * tvHuati, tvPointOnline and tvSend are project ShapeableTextView widgets, while the other text
   * fields are plain TextView.
   */
  @NonNull
  public final ShapeableTextView tvPointOnline;

  @NonNull
  public final ShapeableTextView tvSend;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvTimeDress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives twenty-four views in a fixed order. Many share a type (nine ImageView, eight
   * TextView), so a misordered argument compiles but binds the wrong view.
   */
  protected ActivityDongtaiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout clBg, ConstraintLayout clInput, EditText etInput,
      RadiusImageView ivAvatar, ImageView ivBack, ImageView ivEmoji, ImageView ivHomeBg,
      ImageView ivInput, ImageView ivLike, ImageView ivMore, ImageView ivOption,
      FrameLayout llContent, RecyclerView rvImg, RecyclerView rvPinglun, TextView tvContent,
      ShapeableTextView tvHuati, TextView tvLike, TextView tvPinglun,
      ShapeableTextView tvPointOnline, ShapeableTextView tvSend, TextView tvShared,
      TextView tvTimeDress, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivHomeBg = ivHomeBg;
    this.ivInput = ivInput;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOption = ivOption;
    this.llContent = llContent;
    this.rvImg = rvImg;
    this.rvPinglun = rvPinglun;
    this.tvContent = tvContent;
    this.tvHuati = tvHuati;
    this.tvLike = tvLike;
    this.tvPinglun = tvPinglun;
    this.tvPointOnline = tvPointOnline;
    this.tvSend = tvSend;
    this.tvShared = tvShared;
    this.tvTimeDress = tvTimeDress;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot decides whether the inflated
   * tree joins root.
   */
  @NonNull
  public static ActivityDongtaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with R.layout.activity_dongtai_info. The component given here is the one
   * the binding will use.
   */
  @NonNull
  @Deprecated
  public static ActivityDongtaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDongtaiInfoBinding>inflateInternal(inflater, R.layout.activity_dongtai_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityDongtaiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDongtaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDongtaiInfoBinding>inflateInternal(inflater, R.layout.activity_dongtai_info, null, false, component);
  }

  /**
   * The view must come from activity_dongtai_info, because the two-argument form casts the result
   * of ViewDataBinding.bind to this type.
   */
  public static ActivityDongtaiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDongtaiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDongtaiInfoBinding)bind(component, view, R.layout.activity_dongtai_info);
  }
}
