/*
 * Concrete binding for item_audits_mang. The public constructor calls mapBindings with a nine-slot
 * array and the id table below, then passes the array entries to the parent constructor in its
 * parameter order. The layout has no variables or observable fields, so the dirty flag only tracks
 * whether a rebind is pending. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemAuditsMangBindingImpl extends ItemAuditsMangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the bindings indexes used below, e.g. R.id.iv_submit
        // maps to 7, and bindings[7] is passed as the third constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_timer, 6);
        sViewsWithIds.put(R.id.iv_submit, 7);
        sViewsWithIds.put(R.id.tv_btn1, 8);
    }

    public ItemAuditsMangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0, which has no entry in the id table, plus the eight ids mapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAuditsMangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's fields are filled by casting each slot; a view whose layout type differs
        // from the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
            , (com.raldeza.voice.widget.swipemenu.SwipeMenuLayout) bindings[0]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[1]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // bindings[0] was passed into the parent's SwipeMenuLayout field, so clearing its tag
        // removes the marker mapBindings used to find it; setRootTag then links the root to this
        // binding.
        this.sl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; reads and writes of mDirtyFlags are synchronized
                // because requestRebind may run the update on another call path.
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
        // With no declared variables, every variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
