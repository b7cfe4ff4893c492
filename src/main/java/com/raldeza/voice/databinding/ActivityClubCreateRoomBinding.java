/*
 * Declares the typed view references of the club room creation layout and the static entry points
 * that produce them. The inflate overloads and bind(View) pass DataBindingUtil's default component
 * to the component-taking variants. Those variants call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_club_create_room. The concrete subclass fills the final fields through
 * the protected constructor.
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
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ActivityClubCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoticeBg;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ShapeableTextView tvBgRoomTag;

  @NonNull
  public final ShapeableTextView tvBgRoomType;

  @NonNull
  public final ShapeableTextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in this fixed parameter order and are stored once. The fields are final, so a
   * binding never points at a different view later. _localFieldCount is passed through for the
   * parent's observable tracking.
   */
  protected ActivityClubCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomName, RadiusImageView ivAvatar, ImageView ivBack, ImageView ivNoticeBg,
      RecyclerView rvTag, ShapeableTextView tvBgRoomTag, ShapeableTextView tvBgRoomType,
      ShapeableTextView tvSubmit, TextView tvTip1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomName = etRoomName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNoticeBg = ivNoticeBg;
    this.rvTag = rvTag;
    this.tvBgRoomTag = tvBgRoomTag;
    this.tvBgRoomType = tvBgRoomType;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityClubCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCreateRoomBinding>inflateInternal(inflater, R.layout.activity_club_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityClubCreateRoomBinding>inflateInternal(inflater, R.layout.activity_club_create_room, null, false, component);
  }

  public static ActivityClubCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_club_create_room; bind uses that layout
    // id to pick the binding class.
    return (ActivityClubCreateRoomBinding)bind(component, view, R.layout.activity_club_create_room);
  }
}
