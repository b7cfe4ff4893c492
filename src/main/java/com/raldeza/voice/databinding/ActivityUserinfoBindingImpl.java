/*
 * Fills the ActivityUserinfoBinding fields from an inflated view tree and runs a rebind cycle that
 * has no expressions to evaluate. The public constructor calls mapBindings with the id-to-slot
 * table sViewsWithIds to gather the views into a 40-slot array. The private constructor then casts
 * each slot to its field type and passes them up. One dirty-flag word, guarded by synchronizing on
 * the binding, records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding {

  /**
   * Null, so mapBindings is given no included layouts to map for this binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
   * example, R.id.refresh maps to 1, so the SmartRefreshLayout lands in bindings[1] and becomes
   * the refresh field.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.nsv, 2);
    sViewsWithIds.put(R.id.iv_avatar_banner, 3);
    sViewsWithIds.put(R.id.cl_content, 4);
    sViewsWithIds.put(R.id.bg1, 5);
    sViewsWithIds.put(R.id.siv, 6);
    sViewsWithIds.put(R.id.iv_avatar, 7);
    sViewsWithIds.put(R.id.tv_user_name, 8);
    sViewsWithIds.put(R.id.iv_sex, 9);
    sViewsWithIds.put(R.id.tv_voice, 10);
    sViewsWithIds.put(R.id.iv_voice, 11);
    sViewsWithIds.put(R.id.iv_meili, 12);
    sViewsWithIds.put(R.id.iv_caifu, 13);
    sViewsWithIds.put(R.id.tv_user_id, 14);
    sViewsWithIds.put(R.id.tv_fans_number, 15);
    sViewsWithIds.put(R.id.tv_user_sign, 16);
    sViewsWithIds.put(R.id.cl_inroom, 17);
    sViewsWithIds.put(R.id.iv_room_avatar, 18);
    sViewsWithIds.put(R.id.tv_user_name_inroom, 19);
    sViewsWithIds.put(R.id.tv_room_name, 20);
    sViewsWithIds.put(R.id.tv_tip1, 21);
    sViewsWithIds.put(R.id.rv_user_info, 22);
    sViewsWithIds.put(R.id.bg2, 23);
    sViewsWithIds.put(R.id.rv_gifts, 24);
    sViewsWithIds.put(R.id.iv_gift_click, 25);
    sViewsWithIds.put(R.id.rv_gifts_text, 26);
    sViewsWithIds.put(R.id.iv, 27);
    sViewsWithIds.put(R.id.bg3, 28);
    sViewsWithIds.put(R.id.tv_tip2, 29);
    sViewsWithIds.put(R.id.rv_dongtai, 30);
    sViewsWithIds.put(R.id.cl_bottom_btn, 31);
    sViewsWithIds.put(R.id.tv1, 32);
    sViewsWithIds.put(R.id.tv2, 33);
    sViewsWithIds.put(R.id.tv3, 34);
    sViewsWithIds.put(R.id.cl_title_bar, 35);
    sViewsWithIds.put(R.id.v_title_bg, 36);
    sViewsWithIds.put(R.id.tv_user_name_title, 37);
    sViewsWithIds.put(R.id.iv_back, 38);
    sViewsWithIds.put(R.id.iv_bj, 39);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 40 is the 39 mapped ids in slots 1 to 39 plus the root in slot 0. Any slot whose
    // view mapBindings does not find keeps Java's default of null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads the slot that sViewsWithIds assigned. For example, clContent comes from
   * bindings[4] because R.id.cl_content maps to 4. If the layout's element type differs from the
   * cast, a ClassCastException is thrown while the binding is built.
   */
  private ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable local fields, which matches onFieldChange never requesting a rebind.
    super(bindingComponent, root, 0
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[5]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[23]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[28]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[31]
        , (android.view.View) bindings[4]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (android.widget.ImageView) bindings[27]
        , (com.raldeza.voice.widget.image.RadiusImageView) bindings[7]
        , (com.youth.banner.Banner) bindings[3]
        , (android.widget.ImageView) bindings[38]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[39]
        , (com.raldeza.voice.widget.GradeViewLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (com.raldeza.voice.widget.GradeViewLayout) bindings[12]
        , (com.raldeza.voice.widget.image.RadiusImageView) bindings[18]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
        , (com.raldeza.voice.widget.shape.ShapeTextView) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.CheckBox) bindings[34]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[29]
        , (com.raldeza.voice.widget.text.GoodNumberView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[16]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
        , (android.view.View) bindings[36]
        );
    // Slot 0 always holds the root, here a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that the root carried from the layout.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the binding can later be found from that view.
    setRootTag(root);
    // Marks a first rebind as pending, replacing the all-ones initial value of mDirtyFlags with
    // 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag word is read and written only under this lock, in invalidateAll, hasPendingBindings
    // and executeBindings.
    synchronized(this) {
        // Bit 0x1 is the only bit this class sets.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit means a rebind was requested and has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all this method does. Afterwards hasPendingBindings returns false
    // until invalidateAll is called again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
