/*
 * Creates the concrete ItemLianmaiUsersBinding. mapBindings walks the root once and fills an
 * eight-slot array: slot 0 holds the root and slots 1 to 7 hold the id-tagged views. The private
 * constructor then casts the slots into the superclass fields in that class's parameter order and
 * keeps the root ConstraintLayout in its own field. One dirty flag tracks rebinds. invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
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
import com.raldeza.voice.widget.GradeViewLayout;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;

public class ItemLianmaiUsersBindingImpl extends ItemLianmaiUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are read back by index in the constructor. For example, tv_confirm
        // lands in slot 5 and becomes tvConfirm, and tv_cancel lands in slot 6 and becomes
        // tvCancel. Because the superclass takes tvCancel first, bindings[6] is passed before
        // bindings[5].
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_wait, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * It starts at -1L, all dirty, becomes 0x1 in invalidateAll and becomes 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemLianmaiUsersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLianmaiUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GradeViewLayout) bindings[3]
            , (GradeViewLayout) bindings[4]
            , (RadiusImageView) bindings[1]
            , (ShapeableTextView) bindings[6]
            , (ShapeableTextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // The superclass has no field for the root, so it is held here and its plain tag is
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, so the scheduled rebind sees a complete binding.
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
        // Nothing is stored; the result is always true for any id.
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
