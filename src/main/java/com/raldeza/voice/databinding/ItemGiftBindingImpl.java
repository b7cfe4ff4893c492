/*
 * Wires the gift item layout's views into the fields of ItemGiftBinding; no variables or
 * expressions are bound. mapBindings walks the root view once and fills an eight-slot array: slot
 * 0 holds the root ConstraintLayout and slots 1 to 7 hold the views listed in sViewsWithIds. The
 * private constructor then casts these in the order that ItemGiftBinding's constructor declares.
 * One dirty flag, accessed under synchronized(this), tracks pending work: invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public  class ItemGiftBindingImpl extends ItemGiftBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here do not follow the super argument order. iv_lock sits in slot 7 but is
        // the third view passed, after bg in slot 1 and iv_liwu in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_liwu, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_gift_number, 6);
        sViewsWithIds.put(R.id.iv_lock, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus seven ids. With anything smaller, bindings[7] below would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag that identified the root during mapBindings, before setRootTag
        // attaches this binding under its keyed tag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves one dirty bit set so that the first rebind runs executeBindings, which only
        // clears it.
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

        // Returns true for any id without storing anything, so a caller that checks the result
        // sees every variable as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Super was given a local field count of 0, so no observable is tracked and no change here
        // marks the binding dirty again.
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
