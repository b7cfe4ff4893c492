/*
 * Concrete binding for fragment_noble_card: it collects the 21 views with ids, plus the root, in
 * one pass and hands them to the parent. sViewsWithIds assigns each id an array slot, mapBindings
 * fills the array, and the private constructor casts each slot to its view class in the parent's
 * parameter order. No variables or observed fields exist, so each bind pass only clears the dirty
 * flag and changes nothing on screen.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.voice.R;

public class FragmentNobleCardBindingImpl extends FragmentNobleCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_card, 1);
    sViewsWithIds.put(R.id.iv_card, 2);
    sViewsWithIds.put(R.id.iv_medal, 3);
    sViewsWithIds.put(R.id.iv_no_1, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.iv_span, 6);
    sViewsWithIds.put(R.id.iv_no_2, 7);
    sViewsWithIds.put(R.id.tv_relegation, 8);
    sViewsWithIds.put(R.id.tv_relegation_text, 9);
    sViewsWithIds.put(R.id.tv_namey, 10);
    sViewsWithIds.put(R.id.tv_nameyStart, 11);
    sViewsWithIds.put(R.id.tv_nameyMind, 12);
    sViewsWithIds.put(R.id.tv_nameyEnd, 13);
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.iv_need, 15);
    sViewsWithIds.put(R.id.iv_no_3, 16);
    sViewsWithIds.put(R.id.tv_relegations_n, 17);
    sViewsWithIds.put(R.id.tv_relegation_text_n, 18);
    sViewsWithIds.put(R.id.tv_name_n, 19);
    sViewsWithIds.put(R.id.tv_span_n, 20);
    sViewsWithIds.put(R.id.tv_span2_n, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNobleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 22 slots: 21 ids plus the root at 0. Adding an id to the table means raising this
    // count to the new highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentNobleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. The casts must agree with the widget class each id has in the
    // layout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[14]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        );
    // In this layout the root is a plain ConstraintLayout. Its tag is cleared and replaced via
    // setRootTag, so the binding can later be found from the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and asks for a rebind on the next frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, because there is nothing else to track.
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
