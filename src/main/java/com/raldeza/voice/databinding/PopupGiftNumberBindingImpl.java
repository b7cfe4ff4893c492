/*
 * Gives a popup layout its concrete binding: a static table assigns eighteen view ids to array
 * slots 1 to 18, the public constructor has mapBindings walk the root view into a 19-slot array,
 * and the private constructor casts those slots and hands them to the parent class as typed views.
 * No variables or observable fields take part, so the remaining methods only track one pending
 * pass: invalidateAll sets the dirty flag and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class PopupGiftNumberBindingImpl extends PopupGiftNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is an index into the array mapBindings returns; index 0 is kept for the root,
        // so ids start at 1 and end at 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_givenum, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv4, 4);
        sViewsWithIds.put(R.id.tv7, 5);
        sViewsWithIds.put(R.id.tv10, 6);
        sViewsWithIds.put(R.id.tv50, 7);
        sViewsWithIds.put(R.id.tv520, 8);
        sViewsWithIds.put(R.id.tv1314, 9);
        sViewsWithIds.put(R.id.tv_custom, 10);
        sViewsWithIds.put(R.id.tv188, 11);
        sViewsWithIds.put(R.id.et, 12);
        sViewsWithIds.put(R.id.tv5, 13);
        sViewsWithIds.put(R.id.tv8, 14);
        sViewsWithIds.put(R.id.tv6, 15);
        sViewsWithIds.put(R.id.tv9, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.tv3, 18);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1; any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    public PopupGiftNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 id slots, so the array reaches index 18, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupGiftNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are watched; each cast must match the
        // view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[6]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[9]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[11]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[17]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[18]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[4]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[13]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[15]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[5]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[14]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[16]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings read on this view; setRootTag then records this binding on
        // the root so a later lookup on that view returns it.
        this.clBg.setTag(null);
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
            // Clearing the flag under the same lock as invalidateAll is the whole pass, since no
            // view here receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
