/*
 * Exposes sixteen views of the layout_chat_user_card layout as public final fields. They are one
 * ShapeableConstraintLayout, four RadiusImageViews, three ShapeableTextViews, three TextViews, two
 * GradeViewLayouts, one GoodNumberView, one ImageView and one plain View. Static factories inflate
 * the layout or bind a view that already exists. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which give R.layout.layout_chat_user_card
 * to ViewDataBinding so the concrete binding for that layout is created.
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

import com.raldeza.voice.R;
import com.raldeza.voice.widget.GradeViewLayout;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.text.GoodNumberView;

public abstract class LayoutChatUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableConstraintLayout clCard;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivPhoto1;

  @NonNull
  public final RadiusImageView ivPhoto2;

  @NonNull
  public final RadiusImageView ivPhoto3;

  @NonNull
  public final ShapeableTextView ivPhotoMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final GradeViewLayout ivUser1;

  @NonNull
  public final GradeViewLayout ivUser2;

  @NonNull
  public final GoodNumberView ivUserId;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeableTextView stvFollow;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ShapeableTextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow alphabetical field order, and many share a type: four RadiusImageView, three
   * ShapeableTextView, three TextView and two GradeViewLayout. A subclass that reorders its
   * looked-up views wrongly would still compile, but it would wire, for example, ivPhoto2 to the
   * view meant for ivPhoto3.
   */
  protected LayoutChatUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableConstraintLayout clCard, RadiusImageView ivAvatar, RadiusImageView ivPhoto1,
      RadiusImageView ivPhoto2, RadiusImageView ivPhoto3, ShapeableTextView ivPhotoMore,
      ImageView ivSex, GradeViewLayout ivUser1, GradeViewLayout ivUser2, GoodNumberView ivUserId,
      View line, ShapeableTextView stvFollow, TextView tvSign, ShapeableTextView tvTip,
      TextView tvTip1, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhotoMore = ivPhotoMore;
    this.ivSex = ivSex;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUserId = ivUserId;
    this.line = line;
    this.stvFollow = stvFollow;
    this.tvSign = tvSign;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, as LayoutInflater does.
    return ViewDataBinding.<LayoutChatUserCardBinding>inflateInternal(inflater, R.layout.layout_chat_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root to a view tree.
    return ViewDataBinding.<LayoutChatUserCardBinding>inflateInternal(inflater, R.layout.layout_chat_user_card, null, false, component);
  }

  public static LayoutChatUserCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_chat_user_card, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatUserCardBinding)bind(component, view, R.layout.layout_chat_user_card);
  }
}
