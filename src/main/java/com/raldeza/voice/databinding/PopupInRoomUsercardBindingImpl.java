/*
 * Concrete binding for popup_in_room_usercard. The static table assigns each of 27 view ids a
 * slot, mapBindings fills a 28-slot array from the inflated tree, and the constructor casts those
 * slots into the superclass's parameter order. No variables or observed fields exist, so the only
 * state is a dirty flag shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock. A pass through executeBindings sets no view property and only clears that flag.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class PopupInRoomUsercardBindingImpl extends PopupInRoomUsercardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 through 27 in table order, iv_user_avatar first and v_manager last; slot 0
        // stays for the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_meili, 3);
        sViewsWithIds.put(R.id.iv_caifu, 4);
        sViewsWithIds.put(R.id.tv_userid, 5);
        sViewsWithIds.put(R.id.tv_fans, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv_gift_number, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.tv_qianming, 10);
        sViewsWithIds.put(R.id.tv_guanzhu, 11);
        sViewsWithIds.put(R.id.tv_gocenter, 12);
        sViewsWithIds.put(R.id.iv_give_gold, 13);
        sViewsWithIds.put(R.id.tv_downmic, 14);
        sViewsWithIds.put(R.id.tv_give_gift_self, 15);
        sViewsWithIds.put(R.id.tv_at, 16);
        sViewsWithIds.put(R.id.v1, 17);
        sViewsWithIds.put(R.id.tv_chat, 18);
        sViewsWithIds.put(R.id.tv_send_gift, 19);
        sViewsWithIds.put(R.id.tv_jubao, 20);
        sViewsWithIds.put(R.id.iv_option, 21);
        sViewsWithIds.put(R.id.iv_line, 22);
        sViewsWithIds.put(R.id.tv1, 23);
        sViewsWithIds.put(R.id.tv2, 24);
        sViewsWithIds.put(R.id.tv3, 25);
        sViewsWithIds.put(R.id.tv4, 26);
        sViewsWithIds.put(R.id.v_manager, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupInRoomUsercardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 table entries plus the root slot, so bindings[27], read for vManager, is
        // the highest valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopupInRoomUsercardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first, iv1, comes
        // from slot 7 and the second, ivCaifu, from slot 4, matching R.id.iv1 at 7 and
        // R.id.iv_caifu at 4 in the table; a wrong index would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.raldeza.voice.widget.GradeViewLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (com.raldeza.voice.widget.GradeViewLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[16]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[18]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[15]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[12]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.raldeza.voice.widget.text.GoodNumberView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there for later lookup
        // by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing the flag under synchronized(this) keeps it consistent with the reads in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the all-ones start or the 1 set by invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable fields exist, so every id reports true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered with the superclass, so no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass just resets the flag to 0, so hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
