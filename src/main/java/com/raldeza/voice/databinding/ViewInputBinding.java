package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeza.voice.R;

/**
 * Binding for a LinearLayout with four required FrameLayout containers.
 */
@SuppressWarnings("unused")
public final class ViewInputBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout groupFace;
    @NonNull
    public final FrameLayout groupMore;
    @NonNull
    public final FrameLayout groupTop;
    @NonNull
    public final FrameLayout space;

    private ViewInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout groupFace,
            @NonNull FrameLayout groupMore, @NonNull FrameLayout groupTop,
            @NonNull FrameLayout space) {
        this.rootView = rootView;
        this.groupFace = groupFace;
        this.groupMore = groupMore;
        this.groupTop = groupTop;
        this.space = space;
    }

    /**
     * The root is the view to which this ViewBinding is associated.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new ViewBinding instance from a layout resource without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout for this binding.
     * @return a new ViewBinding instance
     */
    @NonNull
    public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_input, parent, false);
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
    public static ViewInputBinding bind(@NonNull View rootView) {
        // id holds the id looked up last, so the exception names the view that was absent.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first gap. If group_more and space are
            // both absent, only group_more is reported.
            id = R.id.group_face;
            FrameLayout groupFace = ViewBindings.findChildViewById(rootView, id);
            if (groupFace == null) {
                break missingId;
            }

            id = R.id.group_more;
            FrameLayout groupMore = ViewBindings.findChildViewById(rootView, id);
            if (groupMore == null) {
                break missingId;
            }

            id = R.id.group_top;
            FrameLayout groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }

            id = R.id.space;
            // A view of another type under this id fails with ClassCastException, not with the
            // missing-view error.
            FrameLayout space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Reached only when all four containers were found. The cast fails if the root is not
            // a LinearLayout.
            return new ViewInputBinding((LinearLayout) rootView, groupFace, groupMore, groupTop,
                    space);
        }
        // Thrown only after a break. The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
