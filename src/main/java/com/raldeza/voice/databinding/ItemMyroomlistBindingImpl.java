/*
 * Concrete ItemMyroomlistBinding whose layout includes layout_useravatar directly under the root
 * ConstraintLayout. mapBindings fills a nine-slot array: slot 0 holds the root, slot 1 the
 * included layout's binding, and slots 2 to 8 the views with mapped ids. The constructor casts
 * these slots, registers usersAvatar as a contained binding and marks everything dirty.
 * mDirtyFlags uses bit 0 for a change in usersAvatar and bit 1 for a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * usersAvatar, so the two bindings stay in step.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public class ItemMyroomlistBindingImpl extends ItemMyroomlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The include sits under the view at slot 0, the root. Its binding goes into slot 1 and is
        // built for layout_useravatar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_useravatar"},
            new int[] {1},
            new int[] {R.layout.layout_useravatar});
        sViewsWithIds.put(R.id.tv_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_room_name, 4);
        sViewsWithIds.put(R.id.iv_owner_avatar, 5);
        sViewsWithIds.put(R.id.tv_room_lock, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyroomlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyroomlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing usersAvatar, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[5]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
            , (com.raldeza.voice.databinding.LayoutUseravatarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes usersAvatar report changes to this binding as local field 0, so a change in it
        // marks this binding dirty.
        setContainedBinding(this.usersAvatar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 is left for changes that come from usersAvatar.
                mDirtyFlags = 0x2L;
        }
        usersAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (usersAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        usersAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsersAvatar((com.raldeza.voice.databinding.LayoutUseravatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsersAvatar(com.raldeza.voice.databinding.LayoutUseravatarBinding UsersAvatar, int fieldId) {
        // Field id 0 means the whole included binding changed. Any other id is ignored and returns
        // false, so it leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this one's own work, which is only
        // clearing the flags.
        executeBindingsOn(usersAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usersAvatar
        flag 1 (0x2L): null
    flag mapping end*/
}
