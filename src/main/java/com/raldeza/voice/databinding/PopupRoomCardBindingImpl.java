/*
 * Builds the concrete binding for popup_room_card. mapBindings collects the root and eleven
 * identified views into a twelve-slot array, and the private constructor casts each slot and
 * passes it up in field order. Unlike the other popups here, the root is a plain ConstraintLayout.
 * No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only raise,
 * read and clear mDirtyFlags under the instance lock.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public class PopupRoomCardBindingImpl extends PopupRoomCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids are numbered 1 to 11 in this listing, from tv_bg to iv_editor; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.iv_meili, 4);
        sViewsWithIds.put(R.id.iv_caifu, 5);
        sViewsWithIds.put(R.id.tv_userid, 6);
        sViewsWithIds.put(R.id.sv_jianjie, 7);
        sViewsWithIds.put(R.id.tv_jianjie, 8);
        sViewsWithIds.put(R.id.tv_guanzhu, 9);
        sViewsWithIds.put(R.id.tv_at, 10);
        sViewsWithIds.put(R.id.iv_editor, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupRoomCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupRoomCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping runs id to slot to argument: R.id.iv_editor is slot 11 and becomes ivEditor,
        // the second view argument; R.id.tv_bg is slot 1 and becomes tvBg, the seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[1]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a ConstraintLayout, not a shapeable subclass requirement, or this cast
        // throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, replacing the all-ones initial value; requestRebind then
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
