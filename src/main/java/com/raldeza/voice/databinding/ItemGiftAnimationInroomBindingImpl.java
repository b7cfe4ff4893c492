/*
 * Connects the views of the in-room gift animation item layout to the fields of its binding base
 * type, and binds no variables. The public constructor has mapBindings walk the inflated tree once
 * and fill a seven-slot array: slot 0 holds the FrameLayout root and slots 1 to 6 hold the views
 * whose ids sViewsWithIds lists. The private constructor then casts each slot to its widget type
 * and passes them to the super constructor. mDirtyFlags is guarded by synchronized(this) and
 * records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public  class ItemGiftAnimationInroomBindingImpl extends ItemGiftAnimationInroomBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, mapBindings places the
        // view with R.id.iv_gift in slot 5, and the private constructor passes that slot as the
        // first view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_gift_name, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_gift_number, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemGiftAnimationInroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 counts the root plus the six mapped ids. With a smaller size, the bindings[6]
        // cast below would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGiftAnimationInroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.raldeza.voice.widget.text.StrokeTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the plain tag that mapBindings used to recognise the root. setRootTag then
        // attaches this binding under its own keyed tag, so later bind calls on the same view can
        // find it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings, which here does
        // nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single dirty bit. Any non-zero value makes hasPendingBindings
                // report true.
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

        // Accepts any variable id without storing it, because executeBindings reads no variable
        // state.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses ends the pending
            // state. No expressions are evaluated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
