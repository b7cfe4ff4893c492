/*
 * Abstract data binding for item_club_info_users holding a single typed view, a RadiusImageView,
 * in a final field. The subclass finds that view by id and hands it to the protected constructor.
 * Instances are obtained through the static factories, which all route to ViewDataBinding with
 * this layout id; the non-deprecated overloads use DataBindingUtil's default component.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;

public abstract class ItemClubInfoUsersBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView iv;

  /**
   * The image view is assigned once here and never reassigned, because the field is final.
   */
  protected ItemClubInfoUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemClubInfoUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default binding component and delegates to the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubInfoUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the inflater, which attaches only when a parent is also
    // given.
    return ViewDataBinding.<ItemClubInfoUsersBinding>inflateInternal(inflater, R.layout.item_club_info_users, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClubInfoUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubInfoUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemClubInfoUsersBinding>inflateInternal(inflater, R.layout.item_club_info_users, null, false, component);
  }

  public static ItemClubInfoUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubInfoUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy for this layout id instead of inflating, casting the result to
    // this type.
    return (ItemClubInfoUsersBinding)bind(component, view, R.layout.item_club_info_users);
  }
}
