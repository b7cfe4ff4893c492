/*
 * Wraps the left-hand chat text row in a ViewBinding whose root is a RelativeLayout and which
 * holds four required child views. inflate builds the layout without attaching it, adds it to the
 * parent when asked, and then calls bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all four are found; otherwise it throws a NullPointerException that
 * names the first id it could not find.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeTextView;

public final class ItemChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeTextView tvPeerRead;

  private ItemChatTextLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView avatar, @NonNull TextView text, @NonNull TextView time,
      @NonNull ShapeTextView tvPeerRead) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.text = text;
    this.time = time;
    this.tvPeerRead = tvPeerRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; when attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextLeftBinding bind(@NonNull View rootView) {
    // id always holds the lookup currently in progress, so the code after the labeled block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups run avatar, text, time, tv_peer_read; if text is missing, id stays R.id.text and
      // the time and tv_peer_read lookups never run.
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // The cast throws ClassCastException when the root is not a RelativeLayout, even when all
      // four children exist.
      return new ItemChatTextLeftBinding((RelativeLayout) rootView, avatar, text, time,
          tvPeerRead);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example the
    // name for R.id.time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
