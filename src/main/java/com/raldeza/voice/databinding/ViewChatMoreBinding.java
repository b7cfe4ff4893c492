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
 * Binding for a LinearLayout that holds four FrameLayout buttons. All four are required, and a
 * missing one fails bind().
 */
@SuppressWarnings("unused")
public final class ViewChatMoreBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout btnCamera;
    @NonNull
    public final FrameLayout btnImg;
    @NonNull
    public final FrameLayout btnLocation;
    @NonNull
    public final FrameLayout btnVoice;

    private ViewChatMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnCamera,
            @NonNull FrameLayout btnImg, @NonNull FrameLayout btnLocation,
            @NonNull FrameLayout btnVoice) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnImg = btnImg;
        this.btnLocation = btnLocation;
        this.btnVoice = btnVoice;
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
    public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_chat_more, parent, false);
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
    public static ViewChatMoreBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last. When the block is left early, the exception
        // therefore names the view that was absent.
        int id;
        missingId: {
            // Lookups run in field order and the first missing view ends the search. If several
            // are absent, only the first is reported.
            id = R.id.btn_camera;
            FrameLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btn_img;
            FrameLayout btnImg = ViewBindings.findChildViewById(rootView, id);
            if (btnImg == null) {
                break missingId;
            }

            id = R.id.btn_location;
            FrameLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            FrameLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast fails if the root is not a
            // LinearLayout.
            return new ViewChatMoreBinding((LinearLayout) rootView, btnCamera, btnImg, btnLocation,
                    btnVoice);
        }
        // Uses the full resource name of the missing id. For example, if only btn_location is
        // absent, the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
