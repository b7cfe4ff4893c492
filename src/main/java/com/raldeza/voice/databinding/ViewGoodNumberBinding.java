package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Binding for a LinearLayout with four required views, including an SVGAImageView. All four must
 * be present or bind() fails.
 */
@SuppressWarnings("unused")
public final class ViewGoodNumberBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCopyGnv;
    @NonNull
    public final SVGAImageView sivGnv;
    @NonNull
    public final ShapeableTextView tvUserIdGnv;
    @NonNull
    public final TextView tvUserIdLianghaoGnv;

    private ViewGoodNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyGnv,
            @NonNull SVGAImageView sivGnv, @NonNull ShapeableTextView tvUserIdGnv,
            @NonNull TextView tvUserIdLianghaoGnv) {
        this.rootView = rootView;
        this.ivCopyGnv = ivCopyGnv;
        this.sivGnv = sivGnv;
        this.tvUserIdGnv = tvUserIdGnv;
        this.tvUserIdLianghaoGnv = tvUserIdLianghaoGnv;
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
    public static ViewGoodNumberBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewGoodNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_good_number, parent, false);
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
    public static ViewGoodNumberBinding bind(@NonNull View rootView) {
        // id holds the id looked up last, so the exception names the view that was absent.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first gap. With iv_copy_gnv and siv_gnv
            // both absent, only iv_copy_gnv is reported.
            id = R.id.iv_copy_gnv;
            ImageView ivCopyGnv = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyGnv == null) {
                break missingId;
            }

            id = R.id.siv_gnv;
            // The found view is assigned without an explicit cast. A view of another type under
            // this id fails with ClassCastException, not with the missing-view error.
            SVGAImageView sivGnv = ViewBindings.findChildViewById(rootView, id);
            if (sivGnv == null) {
                break missingId;
            }

            id = R.id.tv_user_id_gnv;
            ShapeableTextView tvUserIdGnv = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIdGnv == null) {
                break missingId;
            }

            id = R.id.tv_user_id_lianghao_gnv;
            TextView tvUserIdLianghaoGnv = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIdLianghaoGnv == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast fails if the root is not a
            // LinearLayout.
            return new ViewGoodNumberBinding((LinearLayout) rootView, ivCopyGnv, sivGnv, tvUserIdGnv,
                    tvUserIdLianghaoGnv);
        }
        // Thrown only after a break. The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
