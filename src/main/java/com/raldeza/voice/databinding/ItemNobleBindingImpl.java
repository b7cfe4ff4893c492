/*
 * Concrete ItemNobleBinding whose root ShapeableConstraintLayout is also exposed as the field
 * item, so no separate root field is kept. mapBindings fills a four-slot array with the root at
 * slot 0 and the views mapped in sViewsWithIds at slots 1 to 3. The constructor passes the casts
 * to the superclass, clears the root's tag through item and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock; with no variables, a rebind only clears that flag.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public class ItemNobleBindingImpl extends ItemNobleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is taken by the root, so the mapped ids start at 1.
        sViewsWithIds.put(R.id.tv_item, 1);
        sViewsWithIds.put(R.id.ic_noble_time, 2);
        sViewsWithIds.put(R.id.ic_noble_price, 3);
    }

    public ItemNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
            );
        // item is bindings[0], the root, so this clears the root's tag just as the other bindings
        // do through their root field.
        this.item.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
