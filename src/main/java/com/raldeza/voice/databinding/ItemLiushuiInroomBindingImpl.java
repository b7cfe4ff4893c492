/*
 * Creates the concrete ItemLiushuiInroomBinding. mapBindings walks the root once into a four-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 3 are the id-tagged views. The private
 * constructor casts those slots into the superclass fields and keeps the root separately. A single
 * dirty flag records whether a rebind is pending. invalidateAll sets it and schedules one, and
 * executeBindings clears it without writing to any view.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemLiushuiInroomBindingImpl extends ItemLiushuiInroomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots are read by index in the constructor. tv1 becomes slot 1 and the second
        // argument, line becomes slot 2 and the first argument as a plain View, and tv2 becomes
        // slot 3.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv2, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * It starts at -1L, all dirty, is 0x1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemLiushuiInroomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLiushuiInroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The superclass has no root field, so the root is kept here and its plain tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind follows full field assignment.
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
        // No variable is kept, and every call returns true.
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
