/*
 * Resolves the 24 id-bearing views of the activity_settings_my_info layout into the typed fields
 * of ActivitySettingsMyInfoBinding. mapBindings fills a 25-slot array from the id table, and the
 * constructor casts each slot into the parent's alphabetical parameter order. Rebinding is a
 * single dirty flag: invalidateAll sets it and requests a pass, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.raldeza.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class ActivitySettingsMyInfoBindingImpl extends ActivitySettingsMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this listing order, which differs from the constructor's alphabetical
        // order, so every constructor index has to be checked against this table. For example,
        // tvAddress is the second argument but comes from slot 15.
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.iv_back, 1);
        views.put(R.id.tv_title, 2);
        views.put(R.id.tv_id, 3);
        views.put(R.id.tv_id_text, 4);
        views.put(R.id.tv_name, 5);
        views.put(R.id.tv_name_text, 6);
        views.put(R.id.tv_head, 7);
        views.put(R.id.tv_head_text, 8);
        views.put(R.id.tv_sex, 9);
        views.put(R.id.tv_sex_text, 10);
        views.put(R.id.tv_sign, 11);
        views.put(R.id.tv_sign_text, 12);
        views.put(R.id.tv_birthday, 13);
        views.put(R.id.tv_birthday_text, 14);
        views.put(R.id.tv_address, 15);
        views.put(R.id.tv_address_text, 16);
        views.put(R.id.tv_job, 17);
        views.put(R.id.tv_job_text, 18);
        views.put(R.id.tv_regis_timer, 19);
        views.put(R.id.tv_regis_timer_text, 20);
        views.put(R.id.tv_regis_fun, 21);
        views.put(R.id.tv_regis_fun_text, 22);
        views.put(R.id.tv_app, 23);
        views.put(R.id.tv_app_text, 24);
        sViewsWithIds = views;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 counts slot 0 for the root plus the 24 mapped ids in slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. Slot 8 is R.id.tv_head_text, cast to
        // RadiusImageView. Giving it to a TextView parameter, or reordering the same-typed
        // arguments, would put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag mapBindings consumed, and setRootTag then associates this binding
        // with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a first pass pending immediately after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is accepted, none is stored, and the result is true.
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
            // Nothing is applied to any view. Zeroing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
