/*
 * Holds typed references to the child views of item_chat_voice_right, a layout rooted in a
 * ConstraintLayout that, compared with the left-hand item, also has iconFail and loading views.
 * Inflation always goes through bind, which resolves each required child by id before the private
 * constructor stores them in final fields. If any lookup fails, no binding is built and bind
 * throws with the name of the first missing id. getRoot hands back the ConstraintLayout that bind
 * was given.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.im.BubbleLayout;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeTextView;
import com.raldeza.voice.widget.voice.ChatVoiceLayout;

public final class ItemChatVoiceRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeTextView tvPeerRead;

  @NonNull
  public final ChatVoiceLayout voice;

  private ItemChatVoiceRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView avatar, @NonNull BubbleLayout bubbleLayout,
      @NonNull TextView duration, @NonNull ImageView iconFail, @NonNull ProgressBar loading,
      @NonNull TextView time, @NonNull ShapeTextView tvPeerRead, @NonNull ChatVoiceLayout voice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubbleLayout = bubbleLayout;
    this.duration = duration;
    this.iconFail = iconFail;
    this.loading = loading;
    this.time = time;
    this.tvPeerRead = tvPeerRead;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView is called separately, and with a
    // null parent and attachToParent true that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so breaking out of the block reports exactly the view that
    // is missing; lookups stop at the first failure, so later views are never searched.
    missingId: {
      id = R.id.avatar;
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // iconFail and loading are required like every other view here: a layout without icon_fail
      // or loading fails to bind rather than leaving these fields null.
      id = R.id.icon_fail;
      ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_peer_read;
      ShapeTextView tvPeerRead = ViewBindings.findChildViewById(rootView, id);
      if (tvPeerRead == null) {
        break missingId;
      }

      id = R.id.voice;
      ChatVoiceLayout voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a differently typed root throws ClassCastException
      // at this point.
      return new ItemChatVoiceRightBinding((ConstraintLayout) rootView, avatar, bubbleLayout,
          duration, iconFail, loading, time, tvPeerRead, voice);
    }
    // getResourceName converts the int id to a readable resource name for the exception text, e.g.
    // a missing loading view reports the name of R.id.loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
