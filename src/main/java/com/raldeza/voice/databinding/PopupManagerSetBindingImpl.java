/*
 * Concrete binding for popup_manager_set. The static table assigns each of six view ids a slot,
 * mapBindings fills a seven-slot array from the inflated tree, and the constructor casts those
 * slots into the superclass parameter order. Without variables or observed fields, the only state
 * is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears,
 * each under the object's lock.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class PopupManagerSetBindingImpl extends PopupManagerSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this order, from tv_title to tv_admin_add; slot 0 is left for the
        // root ShapeableConstraintLayout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_admin_num, 2);
        sViewsWithIds.put(R.id.tv_admin_fill, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_admin_add1, 5);
        sViewsWithIds.put(R.id.tv_admin_add, 6);
    }
    // views
    @NonNull
    private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;

    public PopupManagerSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the six table entries plus the root slot, so bindings[6] is the last valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupManagerSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAdminAdd, the second argument, comes from slot 6 and tvAdminAdd1, the third, from slot
        // 5, matching R.id.tv_admin_add at 6 and R.id.tv_admin_add1 at 5; swapping them would fail
        // the cast because their types differ.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for later lookup by
        // bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 over its all-ones start and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarding the write with synchronized(this) keeps it consistent with the read and
                // the reset in the other two methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The class holds no variable fields, so any id reports true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; the pass only resets the flag to 0, leaving hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
