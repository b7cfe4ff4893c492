/*
 * Wraps the right-hand chat text row in a ViewBinding whose root is a ConstraintLayout with eight
 * required child views, among them a bubble container, a progress bar and a failure icon. inflate
 * builds the layout without attaching it, adds it to the parent when asked, then calls bind. bind
 * looks the children up by id in a fixed order, leaves the labeled block at the first one missing,
 * and throws a NullPointerException naming that id. Only when all eight are found does it build
 * the binding, casting the root to ConstraintLayout.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemChatTextRightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShapeTextView tvPeerRead;

  private ItemChatTextRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView avatar, @NonNull BubbleLayout bubble, @NonNull ImageView iconFail,
      @NonNull LinearLayout llContent, @NonNull ProgressBar loading, @NonNull TextView text,
      @NonNull TextView time, @NonNull ShapeTextView tvPeerRead) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.iconFail = iconFail;
    this.llContent = llContent;
    this.loading = loading;
    this.text = text;
    this.time = time;
    this.tvPeerRead = tvPeerRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes layout params; attachToParent
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextRightBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookup order is avatar, bubble, icon_fail, ll_content, loading, text, time, tv_peer_read;
      // it matters only for which id the error reports.
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // For example, if loading is absent, the loop stops here with id equal to R.id.loading, and
      // text, time and tv_peer_read are never looked up.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // The root cast throws ClassCastException if the view is not a ConstraintLayout, even when
      // every child is present.
      return new ItemChatTextRightBinding((ConstraintLayout) rootView, avatar, bubble, iconFail,
          llContent, loading, text, time, tvPeerRead);
    }
    // The message joins a fixed prefix with the resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
