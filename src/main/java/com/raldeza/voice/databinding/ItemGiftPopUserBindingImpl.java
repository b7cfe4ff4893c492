/*
 * Binds the views of the pop-up user gift item into ItemGiftPopUserBinding's fields without
 * evaluating any expressions. mapBindings fills four slots: the root goes in slot 0, and iv_head,
 * iv_kuang and tv_index go in slots 1 to 3. The private constructor casts them in that same order.
 * Unlike the sibling bindings, this class keeps no separate root field; the root goes to super as
 * bg. A synchronized dirty flag marks pending work, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public  class ItemGiftPopUserBindingImpl extends ItemGiftPopUserBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_kuang, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
    }

    public ItemGiftPopUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftPopUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, so bg refers to the same view that was passed in as
        // root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
            );
        // Clears the root's plain tag through bg, the field that holds the root, before setRootTag
        // attaches this binding.
        this.bg.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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

        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
