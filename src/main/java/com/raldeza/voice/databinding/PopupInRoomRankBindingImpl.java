/*
 * Concrete PopupInRoomRankBinding: twelve view ids take slots 1 to 12, mapBindings walks the root
 * into a 13-slot array, and the private constructor casts each slot to its view type, hands twelve
 * to the parent and keeps the root ConstraintLayout itself. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class PopupInRoomRankBindingImpl extends PopupInRoomRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers differ from the parent's parameter order: tv_rank_day is slot 8 but the
        // eleventh view argument, after tv_rank_all in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.gline_top, 2);
        sViewsWithIds.put(R.id.iv_meili_select, 3);
        sViewsWithIds.put(R.id.iv_caifu_select, 4);
        sViewsWithIds.put(R.id.gline_left, 5);
        sViewsWithIds.put(R.id.gline_right, 6);
        sViewsWithIds.put(R.id.cl_rank_time, 7);
        sViewsWithIds.put(R.id.tv_rank_day, 8);
        sViewsWithIds.put(R.id.tv_rank_all, 9);
        sViewsWithIds.put(R.id.tv_rank_week, 10);
        sViewsWithIds.put(R.id.tv_all_value, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }

    private  final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    public PopupInRoomRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupInRoomRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[9]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
            );
        // Slot 0 is the root; here it is a plain ConstraintLayout, while clRankTime in slot 7 is
        // the shapeable one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass as pending and requests it; hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        // Accepts any variableId and stores nothing, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the parent, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
