/*
 * Builds the club info binding from an inflated view tree and tracks a single pending-rebind flag.
 * The static table assigns 33 view ids to slots 1 to 33, and mapBindings fills a 34-slot array
 * with slot 0 holding the root. The private constructor casts each slot and hands it to the parent
 * constructor in the parent's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. Because the layout has no variables,
 * a rebind only clears that flag.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityClubInfo2BindingImpl extends ActivityClubInfo2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number below is read back by a cast in the private constructor. Adding a view
        // means a new slot here, a larger count in mapBindings and a new argument there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_out, 3);
        sViewsWithIds.put(R.id.cl1, 4);
        sViewsWithIds.put(R.id.iv_club_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_span1, 7);
        sViewsWithIds.put(R.id.tv_span2, 8);
        sViewsWithIds.put(R.id.iv_span2_img, 9);
        sViewsWithIds.put(R.id.tv_span3, 10);
        sViewsWithIds.put(R.id.iv_span3_img, 11);
        sViewsWithIds.put(R.id.cl2, 12);
        sViewsWithIds.put(R.id.iv_userset_img, 13);
        sViewsWithIds.put(R.id.iv_liushui_bg, 14);
        sViewsWithIds.put(R.id.ll_liushui1, 15);
        sViewsWithIds.put(R.id.tv_today_number, 16);
        sViewsWithIds.put(R.id.ll_liushui2, 17);
        sViewsWithIds.put(R.id.tv_toweek_number, 18);
        sViewsWithIds.put(R.id.ll_liushui3, 19);
        sViewsWithIds.put(R.id.tv_tomonth_number, 20);
        sViewsWithIds.put(R.id.cl3, 21);
        sViewsWithIds.put(R.id.tv_cli3_title, 22);
        sViewsWithIds.put(R.id.tv_cli3_text, 23);
        sViewsWithIds.put(R.id.cl3_click, 24);
        sViewsWithIds.put(R.id.rv_users, 25);
        sViewsWithIds.put(R.id.cl_club_room_bg, 26);
        sViewsWithIds.put(R.id.iv3, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(R.id.rv_room, 29);
        sViewsWithIds.put(R.id.cl4, 30);
        sViewsWithIds.put(R.id.tv_cli4_title, 31);
        // Slot 32 is read back as a TextView for ivBj, so this view must stay a TextView or
        // subclass in the layout.
        sViewsWithIds.put(R.id.iv_bj, 32);
        sViewsWithIds.put(R.id.tv_cli4_text, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityClubInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, so that slot 0 can hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityClubInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so slots jump around: cl1 is slot 4, cl2 slot 12
        // and cl3 slot 21, matching the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the layout's root, cast to ConstraintLayout; its tag is cleared and the
        // binding is registered on root with setRootTag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observable fields needing
                // more bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and the 1 from
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id returns true even though nothing is stored, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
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
