/*
 * Gives typed access to the single RecyclerView in the fragment_noble_shop layout and supplies the
 * factories that create this binding. The inflate overloads call inflateInternal with
 * R.layout.fragment_noble_shop, with or without a parent, and the bind overloads call
 * ViewDataBinding.bind with the same id. The subclass that comes back passes the found view to the
 * protected constructor, which stores it in rv.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.voice.R;

public abstract class FragmentNobleShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FragmentNobleShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentNobleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true and root is non-null; the
    // default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNobleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNobleShopBinding>inflateInternal(inflater, R.layout.fragment_noble_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNobleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNobleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentNobleShopBinding>inflateInternal(inflater, R.layout.fragment_noble_shop, null, false, component);
  }

  public static FragmentNobleShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_noble_shop for this cast to hold.
    return (FragmentNobleShopBinding)bind(component, view, R.layout.fragment_noble_shop);
  }
}
