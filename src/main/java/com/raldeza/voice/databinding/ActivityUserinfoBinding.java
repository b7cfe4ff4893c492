/*
 * Gives typed field access to the views in the activity_userinfo layout, so callers reach them as
 * fields instead of looking them up by id. There are two ways in. The static inflate overloads
 * build a new view tree from R.layout.activity_userinfo, and bind wraps a tree that has already
 * been inflated. Both paths go through ViewDataBinding, which returns a concrete subclass such as
 * ActivityUserinfoBindingImpl. That subclass collects the views and hands them to the protected
 * constructor. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.GradeViewLayout;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeTextView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.text.GoodNumberView;
import com.youth.banner.Banner;

/**
 * Abstract so that the view fields are fixed here, while the dirty-flag and rebind handling is
 * supplied by the subclass.
 */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableTextView bg1;

  @NonNull
  public final ShapeableTextView bg2;

  @NonNull
  public final ShapeableTextView bg3;

  @NonNull
  public final ShapeableConstraintLayout clBottomBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clContent;

  @NonNull
  public final ShapeableConstraintLayout clInroom;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * A Banner from the com.youth.banner library rather than an ImageView, despite the name.
   */
  @NonNull
  public final Banner ivAvatarBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableTextView ivBj;

  @NonNull
  public final GradeViewLayout ivCaifu;

  @NonNull
  public final ConstraintLayout ivGiftClick;

  @NonNull
  public final GradeViewLayout ivMeili;

  @NonNull
  public final RadiusImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDongtai;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView rvGiftsText;

  @NonNull
  public final RecyclerView rvUserInfo;

  /**
   * An SVGAImageView from the svgaplayer library.
   */
  @NonNull
  public final SVGAImageView siv;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ImageView tv2;

  /**
   * A CheckBox, so its checked state can be read and set directly through this field.
   */
  @NonNull
  public final CheckBox tv3;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * A GoodNumberView from the app's widget.text package, not a plain TextView.
   */
  @NonNull
  public final GoodNumberView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameInroom;

  @NonNull
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final ShapeableTextView tvVoice;

  /**
   * Typed as plain View, like clContent.
   */
  @NonNull
  public final View vTitleBg;

  /**
   * Parameters follow alphabetical field order, not layout order, from bg1 first to vTitleBg last,
   * and a subclass must pass each view in its matching slot. _localFieldCount is the number of
   * observable local fields the binding tracks; ActivityUserinfoBindingImpl passes 0.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableTextView bg1, ShapeableTextView bg2, ShapeableTextView bg3,
      ShapeableConstraintLayout clBottomBtn, View clContent, ShapeableConstraintLayout clInroom,
      ConstraintLayout clTitleBar, ImageView iv, RadiusImageView ivAvatar, Banner ivAvatarBanner,
      ImageView ivBack, ShapeableTextView ivBj, GradeViewLayout ivCaifu,
      ConstraintLayout ivGiftClick, GradeViewLayout ivMeili, RadiusImageView ivRoomAvatar,
      ImageView ivSex, ImageView ivVoice, NestedScrollView nsv, SmartRefreshLayout refresh,
      RecyclerView rvDongtai, RecyclerView rvGifts, TextView rvGiftsText, RecyclerView rvUserInfo,
      SVGAImageView siv, ShapeTextView tv1, ImageView tv2, CheckBox tv3, TextView tvFansNumber,
      TextView tvRoomName, TextView tvTip1, TextView tvTip2, GoodNumberView tvUserId,
      TextView tvUserName, TextView tvUserNameInroom, TextView tvUserNameTitle, TextView tvUserSign,
      ShapeableTextView tvVoice, View vTitleBg) {
    // Java requires the base constructor to run first, so the component and root are registered
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.clBottomBtn = clBottomBtn;
    this.clContent = clContent;
    this.clInroom = clInroom;
    this.clTitleBar = clTitleBar;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBanner = ivAvatarBanner;
    this.ivBack = ivBack;
    this.ivBj = ivBj;
    this.ivCaifu = ivCaifu;
    this.ivGiftClick = ivGiftClick;
    this.ivMeili = ivMeili;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivSex = ivSex;
    this.ivVoice = ivVoice;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvDongtai = rvDongtai;
    this.rvGifts = rvGifts;
    this.rvGiftsText = rvGiftsText;
    this.rvUserInfo = rvUserInfo;
    this.siv = siv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFansNumber = tvFansNumber;
    this.tvRoomName = tvRoomName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserNameInroom = tvUserNameInroom;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserSign = tvUserSign;
    this.tvVoice = tvVoice;
    this.vTitleBg = vTitleBg;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params for the top
   * view. With attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passing R.layout.activity_userinfo tells inflateInternal which layout to inflate and which
   * binding type to return, hence the typed result.
   */
  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument overload with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  /**
   * Does not inflate anything; the view passed in must be the root of a tree already built from
   * activity_userinfo.
   */
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding, resolved here for
    // the layout id activity_userinfo.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
