package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raldeza.voice.R;

/**
 * Binding for a LinearLayout with a send button, a RadioGroup and a ViewPager, all required.
 */
@SuppressWarnings("unused")
public final class ViewInputFaceBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ViewPager viewPager;

    private ViewInputFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
            @NonNull RadioGroup radioGroup, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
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
    public static ViewInputFaceBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewInputFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_input_face, parent, false);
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
    public static ViewInputFaceBinding bind(@NonNull View rootView) {
        // id holds the id looked up last, so the exception names the view that was absent.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first gap. If btn_send and viewPager are
            // both absent, only btn_send is reported.
            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // This id is camel case, unlike the others, and must stay as R.id.viewPager to match
            // the layout.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three views were found. The cast fails if the root is not a
            // LinearLayout.
            return new ViewInputFaceBinding((LinearLayout) rootView, btnSend, radioGroup, viewPager);
        }
        // Thrown only after a break. The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
