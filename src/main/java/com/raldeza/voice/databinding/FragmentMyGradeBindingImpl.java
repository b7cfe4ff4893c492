/*
 * Concrete binding for fragment_my_grade that finds every view with an id in a single walk and
 * passes them to the parent constructor. The static table sViewsWithIds gives each id a slot in
 * the array that mapBindings fills, and the private constructor casts those slots in the parameter
 * order the parent declares. The layout binds no variables and observes no fields, so the
 * dirty-flag cycle never writes to a view. In that cycle, invalidateAll sets a bit, requestRebind
 * schedules executeBindings, and executeBindings clears the bit.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public class FragmentMyGradeBindingImpl extends FragmentMyGradeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_grade_medal_bg, 1);
    sViewsWithIds.put(R.id.iv_grade_medal, 2);
    sViewsWithIds.put(R.id.iv_grade_medal_text, 3);
    sViewsWithIds.put(R.id.tv_card, 4);
    sViewsWithIds.put(R.id.tv_card_bg, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_span, 8);
    sViewsWithIds.put(R.id.tv_span_text, 9);
    sViewsWithIds.put(R.id.tv_level, 10);
    sViewsWithIds.put(R.id.tv_level_1, 11);
    sViewsWithIds.put(R.id.tv_level_2, 12);
    sViewsWithIds.put(R.id.tv_level_3, 13);
    sViewsWithIds.put(R.id.tv_progress_bar, 14);
    sViewsWithIds.put(R.id.tv_progress_bar2, 15);
    sViewsWithIds.put(R.id.tv_progress_bar3, 16);
    sViewsWithIds.put(R.id.tv_level_illustrate_1, 17);
    sViewsWithIds.put(R.id.tv_level_illustrate_2, 18);
    sViewsWithIds.put(R.id.tv_level_illustrate_3, 19);
    sViewsWithIds.put(R.id.iv_grade_medal_2, 20);
    sViewsWithIds.put(R.id.iv_exclusive, 21);
    sViewsWithIds.put(R.id.rv, 22);
  }
  // views
  @NonNull
  private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;

  public FragmentMyGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns 23 slots: the root plus the 22 ids in
    // sViewsWithIds. The count must stay one greater than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed. Each cast must match the class of the view with
    // that id in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.raldeza.voice.widget.image.RadiusImageView) bindings[6]
        , (android.widget.ImageView) bindings[21]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.ProgressBar) bindings[16]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 is the root ShapeableConstraintLayout. Clearing its tag removes the layout marker it
    // carried. setRootTag then stores this binding on root, so later lookups from that view return
    // this object.
    this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variable or field needs a flag of its own.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
