/*
 * Fills the room-creation binding's fields from an inflated view tree and tracks whether a rebind
 * is pending. mapBindings collects the views listed in the static id table into an 11-slot array,
 * with the root layout in slot 0. The private constructor casts each slot to the type the parent
 * expects. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. The layout has no variables, so executing a rebind only resets the flag.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityClubCreateRoomBindingImpl extends ActivityClubCreateRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10; with the root at slot 0, that makes the 11 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_bg_room_type, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_tip1, 5);
        sViewsWithIds.put(R.id.et_room_name, 6);
        sViewsWithIds.put(R.id.tv_bg_room_tag, 7);
        sViewsWithIds.put(R.id.rv_tag, 8);
        sViewsWithIds.put(R.id.iv_notice_bg, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    @NonNull
    private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout rootLayout;

    public ActivityClubCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityClubCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, etRoomName
        // comes from slot 6 because R.id.et_room_name maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root here is a ShapeableConstraintLayout, so changing the layout's root element type
        // would break this cast.
        this.rootLayout = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
