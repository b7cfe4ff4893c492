/*
 * Concrete binding for popup_my_shop_details that walks the inflated tree once and fills all
 * sixteen parent fields, including the root, which the layout exposes as ivMyShopDetails. Because
 * the root has its own field, no separate root reference is kept. The layout has no variables or
 * observables, so invalidateAll and executeBindings only set and clear one dirty bit, with
 * requestRebind scheduling the pass between them.
 */
package com.raldeza.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeza.voice.R;

public class PopupMyShopDetailsBindingImpl extends PopupMyShopDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fifteen ids take slots 1 to 15 in layout order; slot 0 is the root, which becomes
        // ivMyShopDetails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_header, 1);
        sViewsWithIds.put(R.id.iv_show_shop_svg_yb, 2);
        sViewsWithIds.put(R.id.iv_show, 3);
        sViewsWithIds.put(R.id.iv_show_shop, 4);
        sViewsWithIds.put(R.id.iv_show_shop_qipao, 5);
        sViewsWithIds.put(R.id.iv_show_shop_svg, 6);
        sViewsWithIds.put(R.id.iv_show_shop_svg_1, 7);
        sViewsWithIds.put(R.id.iv_show_shop_svg_2, 8);
        sViewsWithIds.put(R.id.iv_show_shop_svg_3, 9);
        sViewsWithIds.put(R.id.iv_show_shop_svg_4, 10);
        sViewsWithIds.put(R.id.ic_shop_name, 11);
        sViewsWithIds.put(R.id.ic_shop_name2, 12);
        sViewsWithIds.put(R.id.rv_shop_renew, 13);
        sViewsWithIds.put(R.id.rv_wear, 14);
        sViewsWithIds.put(R.id.ic_my_balance, 15);
    }

    public PopupMyShopDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root plus fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupMyShopDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and slot order differ: ivShowShopSvgYb is mapped second, so it comes from
        // slot 2, but it is the fourteenth argument; icMyBalance, mapped last at slot 15, is the
        // second.
        super(bindingComponent, root, 0
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.raldeza.voice.widget.shape.ShapeableConstraintLayout) bindings[0]
            , (com.raldeza.voice.widget.image.RadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[13]
            , (com.raldeza.voice.widget.shape.ShapeableTextView) bindings[14]
            );
        // The root already has a field, so its lookup tag is cleared through ivMyShopDetails
        // before setRootTag ties this binding to it.
        this.ivMyShopDetails.setTag(null);
        setRootTag(root);
        // Forces the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 instead of ORing it in, so repeated calls leave the same single
                // pending flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a pass finishing on another
            // thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and every value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions, so resetting the flags to 0 is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
