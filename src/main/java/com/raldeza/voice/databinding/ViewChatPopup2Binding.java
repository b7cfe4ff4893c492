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
 * Binding for a PopupLayout with a single required cancel TextView.
 */
@SuppressWarnings("unused")
public final class ViewChatPopup2Binding implements ViewBinding{
    @NonNull
    private final PopupLayout rootView;
    @NonNull
    public final TextView btnCancel;

    private ViewChatPopup2Binding(@NonNull PopupLayout rootView, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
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
    public static ViewChatPopup2Binding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewChatPopup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_chat_popup_2, parent, false);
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
    public static ViewChatPopup2Binding bind(@NonNull View rootView) {
        // id keeps the id that was searched for, so the exception can name it.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // The search runs below the root. A view whose own id is btn_cancel does not count.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // The cast fails if the root is not a PopupLayout.
            return new ViewChatPopup2Binding((PopupLayout) rootView, btnCancel);
        }
        // Reached only when btn_cancel is absent. The message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
