package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeza.voice.R;

/**
 * Binding for a ConstraintLayout with a required badge image and grade text.
 */
@SuppressWarnings("unused")
public final class ViewUserGradeBinding implements ViewBinding{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBadge;
    @NonNull
    public final TextView tvGrade;

    private ViewUserGradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBadge,
            @NonNull TextView tvGrade) {
        this.rootView = rootView;
        this.imgBadge = imgBadge;
        this.tvGrade = tvGrade;
    }

    /**
     * The root is the view to which this ViewBinding is associated.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new ViewBinding instance from a layout resource without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout for this binding.
     * @return a new ViewBinding instance
     */
    @NonNull
    public static ViewUserGradeBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewUserGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_user_grade, parent, false);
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
    public static ViewUserGradeBinding bind(@NonNull View rootView) {
        // id holds the id looked up last, so the exception names the view that was absent.
        int id;
        missingId: {
            // The badge is checked first. If both views are absent, only img_badge is reported.
            id = R.id.img_badge;
            ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgBadge == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast fails if the root is not a
            // ConstraintLayout.
            return new ViewUserGradeBinding((ConstraintLayout) rootView, imgBadge, tvGrade);
        }
        // Thrown only after a break. The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
