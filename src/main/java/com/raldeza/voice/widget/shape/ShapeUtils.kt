package com.raldeza.voice.widget.shape

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import androidx.annotation.IntDef
import androidx.appcompat.content.res.AppCompatResources

/**
 * The gradientOrientation attribute value: the ordinal of GradientDrawable.Orientation, from
 * 0 TOP_BOTTOM to 7 TL_BR. The default 6 is LEFT_RIGHT.
 */
@IntDef(0, 1, 2, 3, 4, 5, 6, 7)
@Retention(AnnotationRetention.SOURCE)
annotation class GradientOrientation

/**
 * Attribute helpers shared by the Shapeable* widgets. (ShapeableFrameLayout keeps its own private
 * copy of getColorStateList.)
 */
object ShapeUtils {

    /**
     * Null when the attribute is not given, so callers can tell "unset" apart from a colour. A
     * reference goes through AppCompatResources so that colour selector files load.
     */
    @JvmStatic
    fun getColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
        if (!typedArray.hasValue(index)) return null
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId != 0) AppCompatResources.getColorStateList(context, resourceId)?.let { return it }
        return typedArray.getColorStateList(index)
    }

    @JvmStatic
    fun getGradientOrientation(@GradientOrientation orientation: Int): GradientDrawable.Orientation =
        GradientDrawable.Orientation.values()[orientation]
}
