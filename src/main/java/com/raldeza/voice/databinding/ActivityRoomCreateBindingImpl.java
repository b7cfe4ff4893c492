/*
 * Fills ActivityRoomCreateBinding's fields from the room-creation layout and tracks whether a
 * rebind is pending. Eleven view ids map to slots 1–11, and mapBindings fills a twelve-slot array
 * from the root view. The private constructor casts each slot into the superclass's parameter
 * order and keeps slot 0, a ShapeableConstraintLayout, as a private root field. invalidateAll sets
 * the dirty flag to 1, and executeBindings clears it without binding any data.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityRoomCreateBindingImpl extends ActivityRoomCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_bg_room_type, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_tip1, 5);
        sViewsWithIds.put(R.id.et_room_name, 6);
        sViewsWithIds.put(R.id.rv_room_type, 7);
        sViewsWithIds.put(R.id.tv_bg_room_tag, 8);
        sViewsWithIds.put(R.id.rv_tag, 9);
        sViewsWithIds.put(R.id.iv_notice_bg, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;

    public ActivityRoomCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRoomCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, etRoomName, comes from slot 6 because et_room_name was put at 6 in
        // the table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
        // Clears the root view's own tag; setRootTag then records this binding on root.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No layout variables exist, so true is returned for every id with nothing stored.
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
