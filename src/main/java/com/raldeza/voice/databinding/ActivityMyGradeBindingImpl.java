/*
 * Builds the concrete my-grade binding by walking an inflated view tree once and casting each view
 * it finds into the base class's fields. The static sViewsWithIds table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 holding the root. The private constructor
 * then reads those slots by index. A single dirty-flag word tracks rebinding: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it without touching any view.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivityMyGradeBindingImpl extends ActivityMyGradeBinding {

    /**
     * No included layouts, so mapBindings expands nothing.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the bindings[] indices read in the private constructor. For
        // example, tv_wealth goes to slot 3, and bindings[3] becomes tvWealth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_my_grade_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_wealth, 3);
        sViewsWithIds.put(R.id.tv_wealth_text, 4);
        sViewsWithIds.put(R.id.tv_wealth_select, 5);
        sViewsWithIds.put(R.id.tv_charm, 6);
        sViewsWithIds.put(R.id.tv_charm_text, 7);
        sViewsWithIds.put(R.id.tv_charm_select, 8);
        sViewsWithIds.put(R.id.iv_explain, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    @NonNull
    private final com.raldeza.voice.widget.shape.ShapeableConstraintLayout mboundView0;

    public ActivityMyGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slots 1 to 10 for the ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast must name
        // the slot of the matching id. A wrong slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[9]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[6]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[3]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Slot 0 is the layout's root, cast to ShapeableConstraintLayout. The cast fails if the
        // layout's root element changes type.
        this.mboundView0 = (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view to recognize this layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as handled and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, done under
            // the same lock as the readers.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
