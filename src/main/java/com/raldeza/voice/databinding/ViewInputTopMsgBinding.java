package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeza.voice.R;
import com.raldeza.voice.util.im.InterceptFrameLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Binding for the message input row: a LinearLayout with eight required views. These are three
 * image buttons, a voice record area, the edit field and its wrapper, and two text views.
 */
@SuppressWarnings("unused")
public final class ViewInputTopMsgBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnFace;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ImageView btnVoice;
    @NonNull
    public final FrameLayout btnVoiceRecord;
    @NonNull
    public final EditText edit;
    @NonNull
    public final InterceptFrameLayout editWrap;
    @NonNull
    public final ShapeableTextView tvSend;
    @NonNull
    public final TextView tvVoiceRecord;

    private ViewInputTopMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
            @NonNull ImageView btnMore, @NonNull ImageView btnVoice,
            @NonNull FrameLayout btnVoiceRecord, @NonNull EditText edit,
            @NonNull InterceptFrameLayout editWrap, @NonNull ShapeableTextView tvSend,
            @NonNull TextView tvVoiceRecord) {
        this.rootView = rootView;
        this.btnFace = btnFace;
        this.btnMore = btnMore;
        this.btnVoice = btnVoice;
        this.btnVoiceRecord = btnVoiceRecord;
        this.edit = edit;
        this.editWrap = editWrap;
        this.tvSend = tvSend;
        this.tvVoiceRecord = tvVoiceRecord;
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
    public static ViewInputTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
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
   public static ViewInputTopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The view is added
        // below only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.view_input_top_msg, parent, false);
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
    public static ViewInputTopMsgBinding bind(@NonNull View rootView) {
        // id holds the id looked up last. With eight lookups, this is what tells which one failed.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first gap. If btn_face and tv_send are
            // both absent, only btn_face is reported.
            id = R.id.btn_face;
            ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
            if (btnFace == null) {
                break missingId;
            }

            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.btn_voice_record;
            FrameLayout btnVoiceRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceRecord == null) {
                break missingId;
            }

            id = R.id.edit;
            // A view of another type under this id fails with ClassCastException, not with the
            // missing-view error.
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.edit_wrap;
            // The wrapper must be an InterceptFrameLayout; a plain FrameLayout under this id fails
            // the assignment.
            InterceptFrameLayout editWrap = ViewBindings.findChildViewById(rootView, id);
            if (editWrap == null) {
                break missingId;
            }

            id = R.id.tv_send;
            ShapeableTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_voice_record;
            TextView tvVoiceRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceRecord == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast fails if the root is not a
            // LinearLayout.
            return new ViewInputTopMsgBinding((LinearLayout) rootView, btnFace, btnMore, btnVoice,
                    btnVoiceRecord, edit, editWrap, tvSend, tvVoiceRecord);
        }
        // Thrown only after a break. The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
