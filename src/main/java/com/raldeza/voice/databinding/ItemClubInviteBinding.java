/*
 * Gives typed access to the four views of the item_club_invite layout: an avatar image, an id
 * text, an invite text and a name text. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which builds the concrete binding and fills the final fields
 * through the protected constructor. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, so both paths end in the same library
 * call.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public abstract class ItemClubInviteBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeableTextView tvInvite;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are final, so this constructor is the only place they are set; each view must
   * already be cast to its field type, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemClubInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, TextView tvId, ShapeableTextView tvInvite, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClubInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_club_invite into the optional parent; attachToRoot decides whether the new
    // tree is added to that parent or only measured against it.
    return ViewDataBinding.<ItemClubInviteBinding>inflateInternal(inflater, R.layout.item_club_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree unattached, so its root
    // layout_ attributes are not resolved against any parent and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemClubInviteBinding>inflateInternal(inflater, R.layout.item_club_invite, null, false, component);
  }

  @NonNull
  public static ItemClubInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_club_invite; the cast relies on the library
    // returning a binding for that same layout id.
    return (ItemClubInviteBinding)bind(component, view, R.layout.item_club_invite);
  }
}
