/*
 * Concrete binding for item_wellet_details2 that finds its three views in one pass at construction
 * and tracks a single dirty flag under this object's lock. invalidateAll raises the flag and asks
 * for a rebind. executeBindings only lowers it, and hasPendingBindings reports whether it is
 * raised.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemWelletDetails2BindingImpl extends ItemWelletDetails2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_item goes to slot 1 and tv to slot 2. Slot 0 holds the root, which is why mapBindings
        // is sized 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }
    @NonNull
    private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;

    public ItemWelletDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWelletDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order, tv then tvItem, so bindings[2] comes first and
        // bindings[1] second. Swapping them would put the container into a TextView parameter, and
        // the cast would throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
            );
        // The root has no public field in this binding, so it is kept privately. Its tag is
        // cleared before setRootTag ties the binding to it.
        this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
}
