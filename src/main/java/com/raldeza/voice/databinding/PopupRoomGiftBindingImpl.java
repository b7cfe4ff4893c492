/*
 * Builds the concrete binding for popup_room_gift. A static table maps eighteen view ids to array
 * slots, mapBindings walks the inflated tree into a nineteen-slot array, and the private
 * constructor casts each slot into the matching superclass field. Construction ends by tagging the
 * root with this object and marking it dirty. executeBindings sets no view values, so a rebind
 * pass only clears mDirtyFlags, which all three lifecycle methods share under the instance lock.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class PopupRoomGiftBindingImpl extends PopupRoomGiftBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these slots run from 1 to 18 and the array needs 19 entries. Adding a view
        // means adding an entry here, raising that size and adding a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_mh, 1);
        sViewsWithIds.put(R.id.iv_mhbg, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.rv_mh, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.tv_tip1, 7);
        sViewsWithIds.put(R.id.iv_select_user_all, 8);
        sViewsWithIds.put(R.id.rv_user, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.rv_gift_type, 11);
        sViewsWithIds.put(R.id.tv_gift_lock, 12);
        sViewsWithIds.put(R.id.tv_sendAll, 13);
        sViewsWithIds.put(R.id.rv_gift, 14);
        sViewsWithIds.put(R.id.tvGiftNum, 15);
        sViewsWithIds.put(R.id.tv_give, 16);
        sViewsWithIds.put(R.id.tv_gold_num, 17);
        sViewsWithIds.put(R.id.tv_bag_gift_price, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupRoomGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the eighteen mapped views. The array mapBindings returns is unpacked
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupRoomGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order while indices follow the table above.
        // For example, cl takes bindings[6] because R.id.cl was mapped to 6, and rvGift takes
        // bindings[14]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.raldeza.voice.widget.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.raldeza.voice.widget.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is reset to null before setRootTag
        // attaches this binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings report true until the first rebind pass runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
