/*
 * Fills the ActivityWalletBinding fields from an inflated tree and runs a rebind cycle that has no
 * expressions to evaluate. mapBindings uses sViewsWithIds to place the views into 13 slots, and
 * the private constructor casts each slot to its field. One dirty-flag word under the object lock
 * tracks pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

  /**
   * Null, so no included layouts are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 1 to 12, with slot 0 kept for the root. For example, R.id.tv_chongzhi
   * maps to 9, so tvChongzhi is read from bindings[9].
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_details, 3);
    sViewsWithIds.put(R.id.cl_open_vip, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.tv_vip_info, 6);
    sViewsWithIds.put(R.id.iv_vip_open, 7);
    sViewsWithIds.put(R.id.tv1, 8);
    sViewsWithIds.put(R.id.tv_chongzhi, 9);
    sViewsWithIds.put(R.id.tv2, 10);
    sViewsWithIds.put(R.id.tv_tixian, 11);
    sViewsWithIds.put(R.id.tv3, 12);
  }
  // views
  @NonNull
  private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;

  public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 13 is the 12 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the layout's element type, otherwise a ClassCastException is thrown
    // here. The 0 means no observable local fields.
    super(bindingComponent, root, 0
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[10]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[12]
        , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        );
    // The root here is a ShapeableConstraintLayout, not a plain ConstraintLayout.
    this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit this class sets, and requestRebind defers the actual work.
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
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no observed field exists to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, so hasPendingBindings turns false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
