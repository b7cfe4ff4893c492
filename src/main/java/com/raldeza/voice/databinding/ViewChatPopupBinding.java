package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeza.voice.R;
import com.raldeza.voice.util.im.PopupLayout;

/**
 * Binding for a PopupLayout with two required TextViews, cancel and copy.
 */
@SuppressWarnings("unused")
public final class ViewChatPopupBinding implements ViewBinding{
    @NonNull
    private final PopupLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnCopy;

    private ViewChatPopupBinding(@NonNull PopupLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnCopy) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCopy = btnCopy;
    }

    /**
     * The root is the view to which this ViewBinding is associated.
     */
    @NonNull
    @Override
    public PopupLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new ViewBinding instance from a layout resource without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout for this binding.
     * @return a new ViewBinding instance
     */
    @NonNull
    public static ViewChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new ViewBinding instance from a layout resource.
     *
     * @param inflater The LayoutInflater used to inflate the layout for this binding.
     * @param parent   The parent ViewGroup which will contain this layout's view hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent ViewGroup (second parameter).
     * @return a new ViewBinding instance
     */
    @NonNull
   public static ViewChatPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_chat_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to a ViewBinding instance.
     * @param rootView The root view of the layout.
     * @return The bound ViewBinding instance.
     */
    @NonNull
    public static ViewChatPopupBinding bind(@NonNull View rootView) {
        // id holds the id looked up last. After an early exit it names the view that was absent.
        int id;
        missingId: {
            // Cancel is checked before copy. If both are absent, only btn_cancel is reported.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast fails if the root is not a
            // PopupLayout.
            return new ViewChatPopupBinding((PopupLayout) rootView, btnCancel, btnCopy);
        }
        // The message carries the full resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
