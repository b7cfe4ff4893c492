/*
 * Fills ActivityRoomBinding's fields from the inflated room layout and tracks whether a rebind is
 * pending. The static table assigns fifty view ids to slots 1–50, and the public constructor has
 * mapBindings gather the views into a 51-slot array. The private constructor casts each slot to
 * its field's type in the superclass's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word guarded by the instance lock; with no variables bound,
 * executing bindings only clears that word.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityRoomBindingImpl extends ActivityRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the slot its view lands in. Slots follow the layout order,
        // not the field order. Slot 0 is reserved for the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rv_room_mic, 2);
        sViewsWithIds.put(R.id.tv_topbg, 3);
        sViewsWithIds.put(R.id.iv_room_avatar, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.iv_liang, 6);
        sViewsWithIds.put(R.id.tv_room_id, 7);
        sViewsWithIds.put(R.id.iv_setting_owner, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.iv_room_settings, 10);
        sViewsWithIds.put(R.id.tv_room_user_top3, 11);
        sViewsWithIds.put(R.id.tv_room_user_top2, 12);
        sViewsWithIds.put(R.id.tv_room_user_top1, 13);
        sViewsWithIds.put(R.id.iv_room_rank, 14);
        sViewsWithIds.put(R.id.tv_room_ms, 15);
        sViewsWithIds.put(R.id.tv_room_online, 16);
        sViewsWithIds.put(R.id.tv_room_other, 17);
        sViewsWithIds.put(R.id.tv_close_pubscreen, 18);
        sViewsWithIds.put(R.id.rv_room_pubscreen, 19);
        sViewsWithIds.put(R.id.banner_game_inroom, 20);
        sViewsWithIds.put(R.id.ci, 21);
        sViewsWithIds.put(R.id.banner_game_inroom_1, 22);
        sViewsWithIds.put(R.id.ci1, 23);
        sViewsWithIds.put(R.id.banner_game_inroom_2, 24);
        sViewsWithIds.put(R.id.ci2, 25);
        sViewsWithIds.put(R.id.tempv_joinroom, 26);
        sViewsWithIds.put(R.id.rl_gift_small, 27);
        sViewsWithIds.put(R.id.tv_unread, 28);
        sViewsWithIds.put(R.id.tv_room_input, 29);
        sViewsWithIds.put(R.id.iv_room_more, 30);
        sViewsWithIds.put(R.id.iv_room_gift, 31);
        sViewsWithIds.put(R.id.tv_welcome, 32);
        sViewsWithIds.put(R.id.rv_welcome, 33);
        sViewsWithIds.put(R.id.iv_room_chat, 34);
        sViewsWithIds.put(R.id.tv_Unred, 35);
        sViewsWithIds.put(R.id.iv_room_mic, 36);
        sViewsWithIds.put(R.id.iv_room_voice, 37);
        sViewsWithIds.put(R.id.iv_room_emoji, 38);
        sViewsWithIds.put(R.id.tv_lianmai, 39);
        sViewsWithIds.put(R.id.tv_mic_num, 40);
        sViewsWithIds.put(R.id.sv, 41);
        sViewsWithIds.put(R.id.sv_zuojia, 42);
        sViewsWithIds.put(R.id.cl_float_screen, 43);
        sViewsWithIds.put(R.id.iv_float_screen, 44);
        sViewsWithIds.put(R.id.iv_avatar, 45);
        sViewsWithIds.put(R.id.tv_float_screen, 46);
        sViewsWithIds.put(R.id.cl_joinQ, 47);
        sViewsWithIds.put(R.id.sv_join, 48);
        sViewsWithIds.put(R.id.iv_join, 49);
        sViewsWithIds.put(R.id.tv_join_user, 50);
    }

    public ActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the highest slot, 50, plus one for slot 0. Adding a view needs both a new table
        // entry and a larger count, kept in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityRoomBinding's constructor order, so each cast must pick that
        // field's slot. For example, the first argument, bannerGameInroom, comes from slot 20
        // because banner_game_inroom was put at 20 above. The leading 0 is the count of observable
        // local fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[20]
            , (com.youth.banner.Banner) bindings[22]
            , (com.youth.banner.Banner) bindings[24]
            , (com.youth.banner.indicator.CircleIndicator) bindings[21]
            , (com.youth.banner.indicator.CircleIndicator) bindings[23]
            , (com.youth.banner.indicator.CircleIndicator) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[45]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (com.zhangyf.gift.RewardLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[41]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[48]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[42]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[16]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[17]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[13]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[12]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[11]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[28]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[35]
            , (com.raldeza.voice.widget.shape.ShapeTextView) bindings[32]
            );
        // this.root is slot 0, the top-level view. Its tag is cleared, and setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with 1 and requests a rebind; until
        // executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable or observable field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so this only clears the flags; views keep
            // whatever state code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
