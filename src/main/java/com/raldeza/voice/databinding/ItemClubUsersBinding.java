/*
 * Gives typed access to the one RadiusImageView in the item_club_users layout. The static inflate
 * overloads create the tree, bind wraps an existing one, and both reach ViewDataBinding, which
 * builds the concrete subclass and sets the field through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones.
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

public abstract class ItemClubUsersBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView iv;

  /**
   * Stores the single view argument in the final field; this constructor is the only place it is
   * set.
   */
  protected ItemClubUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemClubUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_club_users into the optional parent, adding it there only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemClubUsersBinding>inflateInternal(inflater, R.layout.item_club_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree whose root layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<ItemClubUsersBinding>inflateInternal(inflater, R.layout.item_club_users, null, false, component);
  }

  @NonNull
  public static ItemClubUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_club_users; the cast relies on the library returning
    // a binding for that layout id.
    return (ItemClubUsersBinding)bind(component, view, R.layout.item_club_users);
  }
}
