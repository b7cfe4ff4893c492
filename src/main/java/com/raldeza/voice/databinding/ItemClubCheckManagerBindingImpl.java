/*
 * Concrete binding for item_club_check_manager, whose root is the SwipeMenuLayout and whose six
 * other views are found by id. The static table tells mapBindings which array slot each id fills,
 * the private constructor casts those slots into the superclass fields, and executeBindings has no
 * expressions to evaluate, so it only clears the dirty flag that invalidateAll set.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableTextView;
import com.raldeza.voice.widget.swipemenu.SwipeMenuLayout;

public class ItemClubCheckManagerBindingImpl extends ItemClubCheckManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving index 0 for the root; for
        // example R.id.tv_btn1 lands in slot 6 and becomes tvBtn1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bg, 1);
        sViewsWithIds.put(R.id.iv_room_avatar, 2);
        sViewsWithIds.put(R.id.tv_room_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.tv_btn1, 6);
    }

    public ItemClubCheckManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClubCheckManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must agree with the table: slot 2 is the avatar, 0 the SwipeMenuLayout root,
        // 1 and 6 the shaped text views, and 5, 3 and 4 the id, name and time texts.
        super(bindingComponent, root, 0
            , (RadiusImageView) bindings[2]
            , (SwipeMenuLayout) bindings[0]
            , (ShapeableTextView) bindings[1]
            , (ShapeableTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag the layout put on the root view, then setRootTag links this binding to
        // the root.
        this.sl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole layout; requestRebind schedules
                // executeBindings to clear it.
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
        // The layout declares no variables, so any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll lowers it to 0x1; hasPendingBindings
     * reports true for any non-zero value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
