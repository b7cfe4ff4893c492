/*
 * Holds typed references to six child views of the item_chat_image_right layout and to its
 * ConstraintLayout root. Alongside the avatar, image, time and read views that this file shares
 * with item_chat_image_left, it exposes a failure ImageView and a ProgressBar. Both inflate
 * overloads end in bind, which is also callable on a view that is already inflated. bind checks
 * the six ids in a fixed order and throws for the first missing one, so every field of a returned
 * binding is set.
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
import com.raldeza.voice.util.im.MyRadiusImageView;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeTextView;

public final class ItemChatImageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final MyRadiusImageView img;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeTextView tvPeerRead;

  /**
   * Only bind calls this constructor, after all six views were found, which is why each parameter
   * can be marked non-null.
   */
  private ItemChatImageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView avatar, @NonNull ImageView iconFail, @NonNull MyRadiusImageView img,
      @NonNull ProgressBar loading, @NonNull TextView time, @NonNull ShapeTextView tvPeerRead) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconFail = iconFail;
    this.img = img;
    this.loading = loading;
    this.time = time;
    this.tvPeerRead = tvPeerRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the item root rather than the parent;
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_chat_image_right, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true would fail at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and store the current id first; breaking out of the labelled
    // block leaves id pointing at the first missing child, e.g. if icon_fail is absent the message
    // names icon_fail and the later lookups never run.
    missingId: {
      id = R.id.avatar;
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.img;
      MyRadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The root cast requires a ConstraintLayout at the layout's top level; any other type throws
      // ClassCastException.
      return new ItemChatImageRightBinding((ConstraintLayout) rootView, avatar, iconFail, img,
          loading, time, tvPeerRead);
    }
    // getResourceName maps the id to a readable name for the exception; only this failure path
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
