/*
 * Concrete binding for item_guest. The constructor runs mapBindings over the tree to fill a
 * ten-slot array, with the root in slot 0 and nine views that have ids in slots 1 to 9. It passes
 * those views to the parent and marks itself dirty. Unlike layouts with a separate root field, the
 * root here is the SwipeMenuLayout stored in the parent's sl field. The layout has no variables or
 * observed fields, so executeBindings only clears the pending flag.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemGuestBindingImpl extends ItemGuestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each id a slot. Slot 0 is taken by the root SwipeMenuLayout, which has no entry here,
    // so the ids use slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_bg, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_online_status, 3);
    sViewsWithIds.put(R.id.tv_room_name, 4);
    sViewsWithIds.put(R.id.iv_sex, 5);
    sViewsWithIds.put(R.id.tv_room_status, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_btn1, 8);
    sViewsWithIds.put(R.id.tv_btn2, 9);
  }

  /**
   * Begins with all bits set, so the binding counts as pending until executeBindings first runs.
   * Only 0x1 is defined.
   */
  private long mDirtyFlags = -1L;

  public ItemGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 10: the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in parameter order: ivAvatar is 2, ivSex is 5, sl is 0 (the root), tvBg is 1,
    // tvBtn1 is 8, tvBtn2 is 9, tvOnlineStatus is 3, tvRoomName is 4, tvRoomStatus is 6 and tvTime
    // is 7.
    super(bindingComponent, root, 0
      , (com.raldeza.voice.widget.image.RadiusImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (com.raldeza.voice.widget.swipemenu.SwipeMenuLayout) bindings[0]
      , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[1]
      , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[8]
      , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[9]
      , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    // The root is reached through sl because no separate root field exists. Its mapping tag is
    // cleared before setRootTag records this binding on it.
    this.sl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist here, so the value is dropped and true is returned for every id.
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
    // Resets the flags. No view properties are set because the layout has no expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
