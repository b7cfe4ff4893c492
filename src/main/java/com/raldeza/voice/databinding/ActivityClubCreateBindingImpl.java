/*
 * Connects the club-creation screen's views to typed binding fields and keeps a one-bit rebind
 * state. The static table gives each view id a slot. The public constructor has mapBindings fill a
 * 20-slot array from the inflated tree, and the private constructor casts each slot and hands it
 * to the parent constructor. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The layout binds no variables, so a rebind does nothing else.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityClubCreateBindingImpl extends ActivityClubCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes the private constructor reads back. Slot 0 is left for
        // the root, so 19 ids plus the root give the 20 passed to mapBindings. Changing a number
        // means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.input_container, 2);
        sViewsWithIds.put(R.id.iv_club_avatar, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.et_club_name, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.et_club_intro, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.et_club_manager, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.et_Wechat, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.et_code, 13);
        sViewsWithIds.put(R.id.tv_sms_btn, 14);
        sViewsWithIds.put(R.id.iv_box, 15);
        sViewsWithIds.put(R.id.tv_xy_tip, 16);
        sViewsWithIds.put(R.id.guiline1, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
        sViewsWithIds.put(R.id.tv_create_btn, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityClubCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityClubCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, the first argument is
        // bindings[7], which the table gives to R.id.et_club_intro, so a different widget there
        // would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[15]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[4]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[6]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[12]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view, then setRootTag stores this binding on root so
        // it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 1, so hasPendingBindings reports true
        // until the first executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout has no variables, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
