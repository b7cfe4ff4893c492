/*
 * Gives typed access to the fifteen views of the popup_my_shop_details layout below its root, plus
 * the root itself through ivMyShopDetails. The views include two SVGAImageView players from the
 * svgaplayer library, a RadiusImageView, plain ImageViews and TextViews, and shape-drawing
 * containers and text views from the project's widget package. The static factories inflate the
 * layout or attach to an already inflated view. Overloads without a component fall back to
 * DataBindingUtil's default component, and the deprecated twins hand the layout id to
 * ViewDataBinding, which builds the concrete subclass that fills the final fields through the
 * protected constructor.
 */
package com.raldeza.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.raldeza.voice.R;
import com.raldeza.voice.widget.image.RadiusImageView;
import com.raldeza.voice.widget.shape.ShapeableConstraintLayout;
import com.raldeza.voice.widget.shape.ShapeableTextView;

/**
 * Abstract base; all sixteen fields are final and set once in the constructor, so callers can read
 * them as soon as a factory returns.
 */
public abstract class PopupMyShopDetailsBinding extends ViewDataBinding {
    /**
     * icHeader is a ShapeableConstraintLayout container, not a text view, so child views are
     * reached through it rather than set on it.
     */
    @NonNull
    public final ShapeableConstraintLayout icHeader;
    @NonNull
    public final TextView icMyBalance;
    @NonNull
    public final TextView icShopName;
    @NonNull
    public final TextView icShopName2;
    /**
     * The subclass fills this field with the layout's root view, the same view the binding was
     * built on.
     */
    @NonNull
    public final ShapeableConstraintLayout ivMyShopDetails;
    @NonNull
    public final RadiusImageView ivShow;
    @NonNull
    public final ImageView ivShowShop;
    @NonNull
    public final ImageView ivShowShopQipao;
    /**
     * An SVGAImageView, so it plays SVGA animations rather than showing a static image like the
     * plain ImageView fields.
     */
    @NonNull
    public final SVGAImageView ivShowShopSvg;
    @NonNull
    public final ImageView ivShowShopSvg1;
    @NonNull
    public final ImageView ivShowShopSvg2;
    @NonNull
    public final ImageView ivShowShopSvg3;
    @NonNull
    public final ImageView ivShowShopSvg4;
    /**
     * The second SVGAImageView; it and ivShowShopSvg are the only animation players here, while
     * ivShowShopSvg1 to ivShowShopSvg4 are plain ImageViews.
     */
    @NonNull
    public final SVGAImageView ivShowShopSvgYb;
    /**
     * rvShopRenew and rvWear are ShapeableTextViews, not RecyclerViews.
     */
    @NonNull
    public final ShapeableTextView rvShopRenew;
    @NonNull
    public final ShapeableTextView rvWear;

    /**
     * Arguments follow alphabetical field order; ivShowShopSvg1 to ivShowShopSvg4 are four
     * ImageView parameters in a row, so a swapped pair would compile and bind the wrong views.
     */
    protected PopupMyShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableConstraintLayout icHeader, TextView icMyBalance, TextView icShopName,
            TextView icShopName2, ShapeableConstraintLayout ivMyShopDetails, RadiusImageView ivShow,
            ImageView ivShowShop, ImageView ivShowShopQipao, SVGAImageView ivShowShopSvg,
            ImageView ivShowShopSvg1, ImageView ivShowShopSvg2, ImageView ivShowShopSvg3,
            ImageView ivShowShopSvg4, SVGAImageView ivShowShopSvgYb, ShapeableTextView rvShopRenew,
            ShapeableTextView rvWear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icHeader = icHeader;
        this.icMyBalance = icMyBalance;
        this.icShopName = icShopName;
        this.icShopName2 = icShopName2;
        this.ivMyShopDetails = ivMyShopDetails;
        this.ivShow = ivShow;
        this.ivShowShop = ivShowShop;
        this.ivShowShopQipao = ivShowShopQipao;
        this.ivShowShopSvg = ivShowShopSvg;
        this.ivShowShopSvg1 = ivShowShopSvg1;
        this.ivShowShopSvg2 = ivShowShopSvg2;
        this.ivShowShopSvg3 = ivShowShopSvg3;
        this.ivShowShopSvg4 = ivShowShopSvg4;
        this.ivShowShopSvgYb = ivShowShopSvgYb;
        this.rvShopRenew = rvShopRenew;
        this.rvWear = rvWear;
    }

    @NonNull
    public static PopupMyShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; a non-null root supplies layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMyShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMyShopDetailsBinding>inflateInternal(inflater, R.layout.popup_my_shop_details, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMyShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMyShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupMyShopDetailsBinding>inflateInternal(inflater, R.layout.popup_my_shop_details, null, false, component);
    }

    public static PopupMyShopDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMyShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached to the view, or creates one for
        // popup_my_shop_details, then narrows the result with a cast.
        return (PopupMyShopDetailsBinding)bind(component, view, R.layout.popup_my_shop_details);
    }
}
