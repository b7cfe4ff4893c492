/*
 * Declares typed references to the views of R.layout.activity_room and the static ways to obtain
 * them. Each public final field holds one view and is set once by the protected constructor;
 * ActivityRoomBindingImpl calls that constructor with the views it has located. inflate builds a
 * fresh tree from the layout, while bind wraps a tree that already exists. Both go through
 * ViewDataBinding helpers, and the overloads without a component argument pass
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeTextView;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhangyf.gift.RewardLayout;

/**
 * Abstract because ActivityRoomBindingImpl supplies the id-to-slot table and the rebinding logic;
 * callers hold this type and read its fields.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGameInroom;

  @NonNull
  public final Banner bannerGameInroom1;

  @NonNull
  public final Banner bannerGameInroom2;

  @NonNull
  public final CircleIndicator ci;

  @NonNull
  public final CircleIndicator ci1;

  @NonNull
  public final CircleIndicator ci2;

  @NonNull
  public final ConstraintLayout clFloatScreen;

  @NonNull
  public final ConstraintLayout clJoinQ;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFloatScreen;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivLiang;

  /**
   * A CheckBox, so it carries a checked state as well as clicks.
   */
  @NonNull
  public final CheckBox ivLike;

  @NonNull
  public final RadiusImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivRoomChat;

  @NonNull
  public final ImageView ivRoomEmoji;

  @NonNull
  public final ImageView ivRoomGift;

  /**
   * Also a CheckBox, like ivLike and ivRoomVoice.
   */
  @NonNull
  public final CheckBox ivRoomMic;

  @NonNull
  public final ImageView ivRoomMore;

  /**
   * A ShapeableTextView, not an image view; the implementation fills it from slot 14.
   */
  @NonNull
  public final ShapeableTextView ivRoomRank;

  @NonNull
  public final ImageView ivRoomSettings;

  @NonNull
  public final CheckBox ivRoomVoice;

  @NonNull
  public final ImageView ivSettingOwner;

  @NonNull
  public final RewardLayout rlGiftSmall;

  /**
   * The layout's top-level ConstraintLayout, filled from slot 0 of the binding array. Unlike the
   * other two layouts here, whose root stays private, this root is exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvRoomMic;

  @NonNull
  public final RecyclerView rvRoomPubscreen;

  @NonNull
  public final RecyclerView rvWelcome;

  @NonNull
  public final SVGAImageView sv;

  @NonNull
  public final SVGAImageView svJoin;

  @NonNull
  public final SVGAImageView svZuojia;

  @NonNull
  public final ShapeableTextView tempvJoinroom;

  @NonNull
  public final TextView tvClosePubscreen;

  @NonNull
  public final TextView tvFloatScreen;

  @NonNull
  public final TextView tvJoinUser;

  /**
   * An ImageView, not a TextView; filled from slot 39.
   */
  @NonNull
  public final ImageView tvLianmai;

  @NonNull
  public final TextView tvMicNum;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final ShapeableTextView tvRoomInput;

  @NonNull
  public final TextView tvRoomMs;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ShapeableTextView tvRoomOnline;

  @NonNull
  public final ShapeableTextView tvRoomOther;

  /**
   * Top1, Top2 and Top3 are RadiusImageViews filled from slots 13, 12 and 11, so their numbering
   * runs opposite to the slot order.
   */
  @NonNull
  public final RadiusImageView tvRoomUserTop1;

  @NonNull
  public final RadiusImageView tvRoomUserTop2;

  @NonNull
  public final RadiusImageView tvRoomUserTop3;

  @NonNull
  public final ShapeableTextView tvTopbg;

  @NonNull
  public final ShapeableTextView tvUnread;

  /**
   * tvUnread (slot 28) and tvUnred (slot 35) are two distinct views; using one for the other
   * compiles but updates the wrong view.
   */
  @NonNull
  public final ShapeableTextView tvUnred;

  @NonNull
  public final ShapeTextView tvWelcome;

  /**
   * Parameters come in the same order as the fields, and ActivityRoomBindingImpl passes them by
   * position. Swapping two arguments of the same type would still compile but point fields at the
   * wrong views. _localFieldCount is the number of observable fields the base class tracks; the
   * implementation passes 0.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerGameInroom, Banner bannerGameInroom1, Banner bannerGameInroom2,
      CircleIndicator ci, CircleIndicator ci1, CircleIndicator ci2,
      ConstraintLayout clFloatScreen, ConstraintLayout clJoinQ, RadiusImageView ivAvatar,
      ImageView ivBg, ImageView ivFloatScreen, ImageView ivJoin, ImageView ivLiang,
      CheckBox ivLike, RadiusImageView ivRoomAvatar, ImageView ivRoomChat, ImageView ivRoomEmoji,
      ImageView ivRoomGift, CheckBox ivRoomMic, ImageView ivRoomMore, ShapeableTextView ivRoomRank,
      ImageView ivRoomSettings, CheckBox ivRoomVoice, ImageView ivSettingOwner,
      RewardLayout rlGiftSmall, ConstraintLayout root, RecyclerView rvRoomMic,
      RecyclerView rvRoomPubscreen, RecyclerView rvWelcome, SVGAImageView sv, SVGAImageView svJoin,
      SVGAImageView svZuojia, ShapeableTextView tempvJoinroom, TextView tvClosePubscreen,
      TextView tvFloatScreen, TextView tvJoinUser, ImageView tvLianmai, TextView tvMicNum,
      TextView tvRoomId, ShapeableTextView tvRoomInput, TextView tvRoomMs, TextView tvRoomName,
      ShapeableTextView tvRoomOnline, ShapeableTextView tvRoomOther, RadiusImageView tvRoomUserTop1,
      RadiusImageView tvRoomUserTop2, RadiusImageView tvRoomUserTop3, ShapeableTextView tvTopbg,
      ShapeableTextView tvUnread, ShapeableTextView tvUnred, ShapeTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGameInroom = bannerGameInroom;
    this.bannerGameInroom1 = bannerGameInroom1;
    this.bannerGameInroom2 = bannerGameInroom2;
    this.ci = ci;
    this.ci1 = ci1;
    this.ci2 = ci2;
    this.clFloatScreen = clFloatScreen;
    this.clJoinQ = clJoinQ;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivFloatScreen = ivFloatScreen;
    this.ivJoin = ivJoin;
    this.ivLiang = ivLiang;
    this.ivLike = ivLike;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomChat = ivRoomChat;
    this.ivRoomEmoji = ivRoomEmoji;
    this.ivRoomGift = ivRoomGift;
    this.ivRoomMic = ivRoomMic;
    this.ivRoomMore = ivRoomMore;
    this.ivRoomRank = ivRoomRank;
    this.ivRoomSettings = ivRoomSettings;
    this.ivRoomVoice = ivRoomVoice;
    this.ivSettingOwner = ivSettingOwner;
    this.rlGiftSmall = rlGiftSmall;
    this.root = root;
    this.rvRoomMic = rvRoomMic;
    this.rvRoomPubscreen = rvRoomPubscreen;
    this.rvWelcome = rvWelcome;
    this.sv = sv;
    this.svJoin = svJoin;
    this.svZuojia = svZuojia;
    this.tempvJoinroom = tempvJoinroom;
    this.tvClosePubscreen = tvClosePubscreen;
    this.tvFloatScreen = tvFloatScreen;
    this.tvJoinUser = tvJoinUser;
    this.tvLianmai = tvLianmai;
    this.tvMicNum = tvMicNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomInput = tvRoomInput;
    this.tvRoomMs = tvRoomMs;
    this.tvRoomName = tvRoomName;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomOther = tvRoomOther;
    this.tvRoomUserTop1 = tvRoomUserTop1;
    this.tvRoomUserTop2 = tvRoomUserTop2;
    this.tvRoomUserTop3 = tvRoomUserTop3;
    this.tvTopbg = tvTopbg;
    this.tvUnread = tvUnread;
    this.tvUnred = tvUnred;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Inflates a new tree using root's layout parameters, attaching it to root only when
   * attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_room and returns the binding for the new tree;
    // component may be null.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and its root's layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload, with an explicit component; the null parent and false are
    // fixed here.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_room, using the default component; no new views are
   * created.
   */
  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind, keyed by R.layout.activity_room, and casts the result to
    // this type.
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
