/*
 * Holds typed references to the 27 id-bearing views of popup_in_room_usercard, so callers reach
 * them without looking views up by id. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the forms
 * without a component add DataBindingUtil.getDefaultComponent(). The subclass passes every view
 * through the protected constructor, whose parameters follow the field order. Adding or removing a
 * view therefore means changing the field, the parameter and the assignment together.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.GradeViewLayout;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.text.GoodNumberView;

public abstract class PopupInRoomUsercardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  /**
   * Typed as GradeViewLayout, not ImageView, despite the iv prefix; the same holds for ivMeili, so
   * ImageView calls need the right type.
   */
  @NonNull
  public final GradeViewLayout ivCaifu;

  @NonNull
  public final ImageView ivGiveGold;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final GradeViewLayout ivMeili;

  @NonNull
  public final ImageView ivOption;

  /**
   * RadiusImageView rather than plain ImageView, so any rounding it supports is available without
   * a cast.
   */
  @NonNull
  public final RadiusImageView ivUserAvatar;

  /**
   * The only list container in this layout; its adapter is not set here and must be attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The ShapeableTextView fields (tvAt, tvChat, tvDownmic, tvGiveGiftSelf, tvGocenter, tvGuanzhu,
   * tvSendGift) differ in type from the plain TextView fields, which matters when calling
   * shape-specific methods.
   */
  @NonNull
  public final ShapeableTextView tvAt;

  @NonNull
  public final ShapeableTextView tvChat;

  @NonNull
  public final ShapeableTextView tvDownmic;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final ShapeableTextView tvGiveGiftSelf;

  @NonNull
  public final ShapeableTextView tvGocenter;

  @NonNull
  public final ShapeableTextView tvGuanzhu;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final ShapeableTextView tvSendGift;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as GoodNumberView rather than TextView, so only the methods that class exposes apply.
   */
  @NonNull
  public final GoodNumberView tvUserid;

  @NonNull
  public final View v1;

  /**
   * Declared as plain View, so anything beyond View methods requires a cast.
   */
  @NonNull
  public final View vManager;

  /**
   * Takes the 27 views sorted by field name, which differs from their slot order in the layout's
   * id table; the subclass does the reordering, so each parameter here must keep its type and
   * position in step with the cast passed there.
   */
  protected PopupInRoomUsercardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, GradeViewLayout ivCaifu, ImageView ivGiveGold, ImageView ivLine,
      GradeViewLayout ivMeili, ImageView ivOption, RadiusImageView ivUserAvatar, RecyclerView rv,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, ShapeableTextView tvAt,
      ShapeableTextView tvChat, ShapeableTextView tvDownmic, TextView tvFans, TextView tvGiftNumber,
      ShapeableTextView tvGiveGiftSelf, ShapeableTextView tvGocenter, ShapeableTextView tvGuanzhu,
      TextView tvJubao, TextView tvQianming, ShapeableTextView tvSendGift, TextView tvUserName,
      GoodNumberView tvUserid, View v1, View vManager) {
    // The superclass must be set up before any view field is assigned, since all fields are final
    // and read only after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivCaifu = ivCaifu;
    this.ivGiveGold = ivGiveGold;
    this.ivLine = ivLine;
    this.ivMeili = ivMeili;
    this.ivOption = ivOption;
    this.ivUserAvatar = ivUserAvatar;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAt = tvAt;
    this.tvChat = tvChat;
    this.tvDownmic = tvDownmic;
    this.tvFans = tvFans;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiveGiftSelf = tvGiveGiftSelf;
    this.tvGocenter = tvGocenter;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJubao = tvJubao;
    this.tvQianming = tvQianming;
    this.tvSendGift = tvSendGift;
    this.tvUserName = tvUserName;
    this.tvUserid = tvUserid;
    this.v1 = v1;
    this.vManager = vManager;
  }

  @NonNull
  public static PopupInRoomUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the result is the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters,
    // matching LayoutInflater.
    return ViewDataBinding.<PopupInRoomUsercardBinding>inflateInternal(inflater, R.layout.popup_in_room_usercard, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInRoomUsercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInRoomUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root the caller must add to a container.
    return ViewDataBinding.<PopupInRoomUsercardBinding>inflateInternal(inflater, R.layout.popup_in_room_usercard, null, false, component);
  }

  public static PopupInRoomUsercardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInRoomUsercardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding already tied to view for the popup_in_room_usercard id and narrows it
    // to this type.
    return (PopupInRoomUsercardBinding)bind(component, view, R.layout.popup_in_room_usercard);
  }
}
