/*
 * Connects the chat list row's inflated view tree to the fields declared in ItemChatListBinding
 * and keeps a dirty flag for the library's rebind cycle. The public constructor calls mapBindings
 * to fill a ten-slot array, passes the slots to the parent constructor, clears the root's tag,
 * registers the binding with setRootTag and then calls invalidateAll. invalidateAll marks the
 * binding dirty and requests a rebind; executeBindings clears the flag and assigns nothing to any
 * view.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemChatListBindingImpl extends ItemChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids start at 1 and mapBindings is asked for 10 slots:
        // nine ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_point, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_online_status, 6);
        sViewsWithIds.put(R.id.iv_toTop, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.tv_btn_delete, 9);
    }

    public ItemChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not field order: sl is slot 0 (the root SwipeMenuLayout),
        // ivNext is slot 8 and ivToTop is slot 7.
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.raldeza.voice.widget.swipemenu.SwipeMenuLayout) bindings[0]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[6]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's plain tag is cleared before setRootTag attaches this binding to the view.
        this.sl.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts all-ones from its initializer, which runs just after super;
        // invalidateAll then sets it to 0x1L, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Any nonzero value counts as pending; only executeBindings brings it back to 0.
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
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so an invalidate that comes after this
            // reset stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
