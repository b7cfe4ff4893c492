/*
 * Concrete binding for item_home_room_page, which contains an included avatar layout. The
 * constructor uses sIncludes and sViewsWithIds to have mapBindings fill a twelve-slot array: slot
 * 0 is the FrameLayout root, slot 1 is the container of the include, slot 2 is the nested binding,
 * and slots 3 to 11 are the views with ids. The nested binding is registered as local field 0, so
 * its changes mark this binding dirty through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the nested binding.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ItemHomeRoomPageBindingImpl extends ItemHomeRoomPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 12 matches the bindings array. setIncludes(1, ...) means the view in slot 1
    // contains an include of layout_homeroompage_useravatar, and that include's binding is stored
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"layout_homeroompage_useravatar"},
            new int[] {2},
            new int[] {R.layout.layout_homeroompage_useravatar});
    // Ids take slots 3 to 11, after the root, the include container and the include itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.iv_type_bg, 5);
    sViewsWithIds.put(R.id.tv_type, 6);
    sViewsWithIds.put(R.id.tv_room_id, 7);
    sViewsWithIds.put(R.id.iv_avatar_small, 8);
    sViewsWithIds.put(R.id.tv_username, 9);
    sViewsWithIds.put(R.id.tv_hot_value, 10);
    sViewsWithIds.put(R.id.cb_xing, 11);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView1;
  /**
   * Bit 0x1 tracks a change in usersAvatar, and bit 0x2 is the general invalidation flag. Starting
   * at all ones marks everything pending.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeRoomPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemHomeRoomPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields, namely usersAvatar. The views are taken from slots
    // 11, 3, 8, 5, 10, 4, 7, 6, 9 and 2 in parameter order.
    super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[11]
      , (com.raldeza.voice.widget.image.RadiusImageView) bindings[3]
      , (com.raldeza.voice.widget.image.RadiusImageView) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (com.raldeza.voice.databinding.LayoutHomeroompageUseravatarBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1];
    // Clears the mapping tags on the root and the include's container so they no longer look like
    // unprocessed bound views.
    this.mboundView1.setTag(null);
    // Registers the nested binding as this binding's child. Its field changes then arrive as
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.usersAvatar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2. The usersAvatar bit is left for change notifications from the child.
      mDirtyFlags = 2L;
    }
    // The child is invalidated too, so a full refresh of this item also redraws the included
    // layout.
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
    // Work pending only in the included layout still counts, so callers that wait for no pending
    // bindings also wait for the child.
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
    // Forwards the owner so that LiveData observed by the included layout follows the same
    // lifecycle as this item.
    usersAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so any other id falls through to false.
        return onChangeUsersAvatar((com.raldeza.voice.databinding.LayoutHomeroompageUseravatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUsersAvatar(LayoutHomeroompageUseravatarBinding UsersAvatar, int fieldId) {
    switch (fieldId) {
      // 0 is the "all fields" id
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears both bits before running the child, so a change reported while the child executes
      // sets a fresh bit rather than being lost.
      mDirtyFlags = 0;
    }
    // Runs the included layout's pending bindings now, in the same pass as this one.
    executeBindingsOn(usersAvatar);
  }
  /* flag mapping
      flag 0 (0x1L): usersAvatar
      flag 1 (0x2L): null
    flag mapping end*/
}
