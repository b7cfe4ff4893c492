/*
 * Gives typed access to the single Voice_View of the popup_record_voice layout. The inflate
 * overloads create a fresh tree from R.layout.popup_record_voice through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). PopupRecordVoiceBindingImpl
 * supplies vv through the constructor.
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
import com.raldeza.voice.widget.voice.Voice_View;

public abstract class PopupRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final Voice_View vv;

  protected PopupRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Voice_View vv) {
    // Zero local fields means the base class watches no observable objects for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.vv = vv;
  }

  @NonNull
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a non-null root lets the inflater take layout parameters from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRecordVoiceBinding>inflateInternal(inflater, R.layout.popup_record_voice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PopupRecordVoiceBinding>inflateInternal(inflater, R.layout.popup_record_voice, null, false, component);
  }

  public static PopupRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view carrying the popup_record_voice layout; another layout would yield a
    // different binding type.
    return (PopupRecordVoiceBinding)bind(component, view, R.layout.popup_record_voice);
  }
}
