/*
 * Exposes eight views of the item_makefriend layout as public final fields: four RadiusImageViews,
 * two ImageViews and two TextViews. The static inflate overloads produce a new hierarchy for
 * R.layout.item_makefriend, attached to a parent, detached, or with an explicit component, and all
 * reach ViewDataBinding.inflateInternal. The bind overloads wrap an existing root. A subclass
 * supplies every view through the protected constructor, which only assigns them in parameter
 * order.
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
import com.raldeza.voice.widget.image.RadiusImageView;

public abstract class ItemMakefriendBinding extends ViewDataBinding {
  public final RadiusImageView ivAvatar;

  public final ImageView ivChat;

  /**
   * One of three numbered photo views that share a type.
   */
  public final RadiusImageView ivPhoto1;

  public final RadiusImageView ivPhoto2;

  public final RadiusImageView ivPhoto3;

  public final ImageView ivVoice;

  public final TextView tvName;

  public final TextView tvSign;

  /**
   * Several parameters share a type, such as ivAvatar and ivPhoto1 to ivPhoto3, or ivChat and
   * ivVoice. Assignment is purely positional, so swapping those arguments would still compile but
   * would bind the wrong views.
   */
  protected ItemMakefriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, ImageView ivChat, RadiusImageView ivPhoto1,
      RadiusImageView ivPhoto2, RadiusImageView ivPhoto3, ImageView ivVoice, TextView tvName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivVoice = ivVoice;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemMakefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a globally set component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_makefriend under root and returns its binding; component may be null.
    return ViewDataBinding.<ItemMakefriendBinding>inflateInternal(inflater, R.layout.item_makefriend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakefriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null root, the new root gets no container layout parameters.
    return ViewDataBinding.<ItemMakefriendBinding>inflateInternal(inflater, R.layout.item_makefriend, null, false, component);
  }

  public static ItemMakefriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakefriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_makefriend hierarchy, and the generic binding is cast
    // to this type.
    return (ItemMakefriendBinding)bind(component, view, R.layout.item_makefriend);
  }
}
