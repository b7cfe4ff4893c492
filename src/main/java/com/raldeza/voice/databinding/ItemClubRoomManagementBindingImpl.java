/*
 * Builds the concrete binding for item_club_room_management by collecting its views into a slot
 * array with mapBindings and casting each slot to the parent's field types. Here the root view
 * itself fills the ConstraintLayout field, so no separate private root field is kept. Nothing is
 * bound to data: a dirty flag set by the constructor is the only pending work, and executeBindings
 * just clears it after requestRebind schedules it.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemClubRoomManagementBindingImpl extends ItemClubRoomManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8, e.g. tv_bg slot 1 and iv_submit slot 8; slot 0 is the root view.
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_zhiw, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_lishui, 6);
        sViewsWithIds.put(R.id.iv_span2_img, 7);
        sViewsWithIds.put(R.id.iv_submit, 8);
    }

    public ItemClubRoomManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 holds the root in slot 0 plus eight ids up to slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClubRoomManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters: ivSubmit reads slot 8, ivSpan2Img slot 7 and sl
        // slot 0, the root itself.
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[1]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[5]
            );
        // The root view's tag is cleared through the sl field, since slot 0 was stored there
        // rather than in a private field.
        this.sl.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings pass.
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
            // Pending stays true from construction until executeBindings has reset the flag.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
