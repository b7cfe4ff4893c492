/*
 * Creates the concrete ItemLoginDevicesBinding. mapBindings walks the root once into a four-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 3 are tv_name, tv_time and iv_delete.
 * The private constructor reorders these into the superclass parameters and keeps the root in its
 * own field. One dirty flag drives rebinding. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings resets it without writing to any view.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemLoginDevicesBindingImpl extends ItemLoginDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers are read by index in the constructor. iv_delete lands in slot 3 but is
        // the superclass's first argument, so bindings[3] is passed before bindings[1] and
        // bindings[2].
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * It starts at -1L, all dirty, is narrowed to 0x1 by invalidateAll and cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemLoginDevicesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLoginDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The superclass has no field for the root, so it is held here and its plain tag is
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled rebind follows full field assignment.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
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
}
