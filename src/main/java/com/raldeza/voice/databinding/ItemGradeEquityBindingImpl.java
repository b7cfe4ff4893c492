/*
 * Concrete binding for item_grade_equity. The constructor calls mapBindings to fill a seven-slot
 * array, with the root in slot 0 and the six views that have ids after it. It passes those views
 * to the parent, tags the root with this binding and marks itself dirty. No variables or observed
 * fields exist, so the flag methods only track whether a rebind is pending, and executeBindings
 * just resets them.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemGradeEquityBindingImpl extends ItemGradeEquityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns each id a slot in the bindings array. Slot 0 belongs to the root, so the six ids
    // take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item, 1);
    sViewsWithIds.put(R.id.iv_grade_medal, 2);
    sViewsWithIds.put(R.id.tv_span, 3);
    sViewsWithIds.put(R.id.tv_span2, 4);
    sViewsWithIds.put(R.id.tv_item_mask, 5);
    sViewsWithIds.put(R.id.tv_item_mask_lock, 6);
  }

  @NonNull
  private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;
  /**
   * Starts at all ones so a new binding counts as pending. Bit 0x1 is the only flag defined.
   */
  private long mDirtyFlags = -1L;

  public ItemGradeEquityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 7: the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemGradeEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters are filled in declaration order from scattered slots: ivGradeMedal
    // is 2, tvItem is 1, tvItemMask is 5, tvItemMaskLock is 6, tvSpan is 3 and tvSpan2 is 4.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
      , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapping. setRootTag then records this binding on the
    // root so it can be found later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the single defined flag. requestRebind then schedules executeBindings.
      mDirtyFlags = 1L;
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
    // No variables are declared, so any value is ignored and the call still returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to apply, so clearing the flags is all that happens.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
