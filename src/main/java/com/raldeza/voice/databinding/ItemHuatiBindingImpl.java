/*
 * Binds two id-tagged views, tv_huati and img_delete, to the fields of ItemHuatiBinding. The
 * public constructor walks the inflated tree once with ViewDataBinding.mapBindings and gets back
 * an array with a fixed slot for each view. The private constructor casts those slots into the
 * superclass fields and keeps the root in its own field. One dirty flag drives the rebind cycle:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public class ItemHuatiBindingImpl extends ItemHuatiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indexes the private constructor reads. tv_huati goes
        // to bindings[1] and is passed as the ShapeableTextView, img_delete goes to bindings[2]
        // and is passed as the ImageView, and slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.tv_huati, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * It starts as -1L, every bit dirty. invalidateAll narrows it to 0x1 and executeBindings
     * resets it to 0, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHuatiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array: one root slot plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHuatiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ShapeableTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This records the binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests starts from a fully
        // built binding.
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
        // No variable is stored. Any id and value are accepted and the call always reports true.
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
