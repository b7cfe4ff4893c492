package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raldeza.voice.R;

import java.util.Objects;

/**
 * Binding whose layout root is itself a RecyclerView. It has no child fields, so bind() does no
 * lookups.
 */
@SuppressWarnings("unused")
public final class ViewChatFacePageBinding implements ViewBinding{
    @NonNull
    private final RecyclerView rootView;

    private ViewChatFacePageBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    /**
     * The root is the view to which this ViewBinding is associated.
     */
    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new ViewBinding instance from a layout resource without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout for this binding.
     * @return a new ViewBinding instance
     */
    @NonNull
    public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_chat_face_page, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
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
    public static ViewChatFacePageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the view is not a RecyclerView.
        return new ViewChatFacePageBinding((RecyclerView) rootView);
    }
}
