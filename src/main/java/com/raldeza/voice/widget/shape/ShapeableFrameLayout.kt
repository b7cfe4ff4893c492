/*
 * Builds a FrameLayout background from XML attributes: a StateListDrawable that holds separate
 * GradientDrawables for the pressed, checked, enabled and disabled states. Each state drawable has
 * its own solid or gradient fill and stroke color, but all of them share one shape, set of corner
 * radii, stroke width, dash and gradient settings. The init block reads and normalises the
 * attributes and turns up to three gradient stops per state into lists. It then calls
 * initDrawable, which runs generateDrawable once per state and installs the result as the
 * background. Later, the public setters edit the stored values and the already-built drawables in
 * place, and the corner setters push the shared cornerRadii array into all four drawables.
 */
package com.raldeza.voice.widget.shape

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.raldeza.voice.R

/**
 * Each state drawable is built once at construction; later setters change those same instances
 * rather than rebuilding the StateListDrawable.
 */
class ShapeableFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Built in initDrawable and set as the background, so it exists only after init has reached
     * initDrawable.
     */
    private lateinit var stateListDrawable: StateListDrawable
    /**
     * Nullable, but initDrawable always assigns this and the next two fields, so they are non-null
     * once construction finishes.
     */
    private var pressedDrawable: GradientDrawable? = null
    private var checkedDrawable: GradientDrawable? = null
    private var disableDrawable: GradientDrawable? = null
    /**
     * -1 means the stroke width attribute was absent; setStrokeColor, setStrokeColorRes and
     * setPressedStrokeColor do nothing unless this is above 0.
     */
    private var strokeWidth = -1
    @GradientOrientation
    private var gradientOrientation = 6
    /**
     * Radii ordered top-left, top-right, bottom-right, bottom-left; the DEFAULT_RADIUS start
     * values are overwritten in init.
     */
    private val cornerRadii: FloatArray = floatArrayOf(DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS)
    /**
     * Dash values are read with getFloat rather than as pixel dimensions, and every setStroke call
     * in the class reuses them.
     */
    private var dashWidth = 0f
    private var dashGap = 0f
    /**
     * null means the attribute was not set, which is what getColorStateList returns in that case.
     */
    private var normalSolidColor: ColorStateList? = null
    private var pressedSolidColor: ColorStateList? = null
    private var checkedSolidColor: ColorStateList? = null
    private var disableSolidColor: ColorStateList? = null
    private var normalStrokeColor: ColorStateList? = null
    private var pressedStrokeColor: ColorStateList? = null
    private var checkedStrokeColor: ColorStateList? = null
    private var disableStrokeColor: ColorStateList? = null
    /**
     * Normal-state drawable; the same instance backs both the state_enabled entry and the empty
     * catch-all entry, so changing it changes both.
     */
    private lateinit var gradientDrawable: GradientDrawable
    /**
     * Passed straight to GradientDrawable.shape; 0 (RECTANGLE) is the only shape for which init
     * normalises the corner radii.
     */
    private var shapeModel = 0
    /**
     * Passed to GradientDrawable.gradientType, where 0 is LINEAR_GRADIENT.
     */
    private var gradientType = 0
    /**
     * Gradient stops per state, 0 to 3 entries; lateinit, so they must be created in init before
     * initDrawable reads them.
     */
    private lateinit var pressedGradientColors: MutableList<Int>
    private lateinit var checkedGradientColors: MutableList<Int>
    private lateinit var normalGradientColors: MutableList<Int>
    private lateinit var disableGradientColors: MutableList<Int>

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeableFrameLayout)
        // The -1 defaults let init tell an absent radius from an explicit 0; cornerSize is only
        // the uniform fallback.
        val cornerSize = typedArray.getDimensionPixelSize(R.styleable.ShapeableFrameLayout_layout_cornerSize, -1).toFloat()
        cornerRadii[0] = typedArray.getDimensionPixelSize(R.styleable.ShapeableFrameLayout_layout_leftTopCorner, -1).toFloat()
        cornerRadii[1] = typedArray.getDimensionPixelSize(R.styleable.ShapeableFrameLayout_layout_rightTopCorner, -1).toFloat()
        cornerRadii[2] = typedArray.getDimensionPixelSize(R.styleable.ShapeableFrameLayout_layout_rightBottomCorner, -1).toFloat()
        cornerRadii[3] = typedArray.getDimensionPixelSize(R.styleable.ShapeableFrameLayout_layout_leftBottomCorner, -1).toFloat()
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeableFrameLayout_layout_strokeWidth, -1)
        dashWidth = typedArray.getFloat(R.styleable.ShapeableFrameLayout_layout_dashWidth, 0f)
        dashGap = typedArray.getFloat(R.styleable.ShapeableFrameLayout_layout_dashGap, 0f)

        // A color attribute may be a literal or a color/selector resource, and getColorStateList
        // handles both.
        normalSolidColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_solidColor)
        pressedSolidColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_pressSolidColor)
        checkedSolidColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_checkedSolidColor)
        disableSolidColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_disableSolidColor)

        normalStrokeColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_strokeColor)
        pressedStrokeColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_pressStrokeColor)
        checkedStrokeColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_checkedStrokeColor)
        disableStrokeColor = getColorStateList(context, typedArray, R.styleable.ShapeableFrameLayout_layout_disableStrokeColor)

        shapeModel = typedArray.getInt(R.styleable.ShapeableFrameLayout_layout_shape, 0)

        // Stops default to 0 and any 0 stop is dropped later, so a fully transparent black stop
        // cannot be used.
        val pressedGradientStartColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_pressedGradientStartColor, 0)
        val pressedGradientCenterColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_pressedGradientCenterColor, 0)
        val pressedGradientEndColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_pressedGradientEndColor, 0)

        val checkedGradientStartColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_checkedGradientStartColor, 0)
        val checkedGradientCenterColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_checkedGradientCenterColor, 0)
        val checkedGradientEndColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_checkedGradientEndColor, 0)

        val normalGradientStartColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_gradientStartColor, 0)
        val normalGradientCenterColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_gradientCenterColor, 0)
        val normalGradientEndColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_gradientEndColor, 0)

        val disableGradientStartColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_disableGradientStartColor, 0)
        val disableGradientCenterColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_disableGradientCenterColor, 0)
        val disableGradientEndColor = typedArray.getColor(R.styleable.ShapeableFrameLayout_layout_disableGradientEndColor, 0)

        gradientOrientation = typedArray.getInt(R.styleable.ShapeableFrameLayout_layout_gradientOrientation, 6)

        gradientType = typedArray.getInt(R.styleable.ShapeableFrameLayout_layout_gradientType, 0)
        // Recycled only after the last attribute read; everything below works from locals and
        // fields.
        typedArray.recycle()

        // For shapes other than 0, unset corners keep the -1 read from the attribute defaults.
        if (shapeModel == 0) {
            // Negative corners become 0; if no corner was set, the uniform corner size is used for all
            var allZero = false
            // allZero turns true as soon as any corner holds a non-negative value, including an
            // explicit 0.
            cornerRadii.forEachIndexed { index, _ ->
                if (cornerRadii[index] < 0f) {
                    cornerRadii[index] = 0f
                } else {
                    allZero = true
                }
            }
            // Example: leftTopCorner 24px with nothing else gives [24,0,0,0] and cornerSize is
            // ignored. No corner set with cornerSize 12 gives [12,12,12,12], and nothing set at
            // all gives four zeros.
            if (!allZero) {
                var tempSize = cornerSize
                if (tempSize < 0f) {
                    tempSize = 0f
                }
                cornerRadii.forEachIndexed { index, _ ->
                    cornerRadii[index] = tempSize
                }
            }
        }

        pressedGradientColors = ArrayList()
        checkedGradientColors = ArrayList()
        normalGradientColors = ArrayList()
        disableGradientColors = ArrayList()

        // Stops are appended in start, center, end order, skipping zeros. Start plus end gives a
        // two-stop gradient; center alone gives a single stop, which generateDrawable rejects.
        if (normalGradientStartColor != 0) normalGradientColors.add(normalGradientStartColor)
        if (normalGradientCenterColor != 0) normalGradientColors.add(normalGradientCenterColor)
        if (normalGradientEndColor != 0) normalGradientColors.add(normalGradientEndColor)

        if (pressedGradientStartColor != 0) pressedGradientColors.add(pressedGradientStartColor)
        if (pressedGradientCenterColor != 0) pressedGradientColors.add(pressedGradientCenterColor)
        if (pressedGradientEndColor != 0) pressedGradientColors.add(pressedGradientEndColor)

        if (checkedGradientStartColor != 0) checkedGradientColors.add(checkedGradientStartColor)
        if (checkedGradientCenterColor != 0) checkedGradientColors.add(checkedGradientCenterColor)
        if (checkedGradientEndColor != 0) checkedGradientColors.add(checkedGradientEndColor)

        if (disableGradientStartColor != 0) disableGradientColors.add(disableGradientStartColor)
        if (disableGradientCenterColor != 0) disableGradientColors.add(disableGradientCenterColor)
        if (disableGradientEndColor != 0) disableGradientColors.add(disableGradientEndColor)

        // Must stay last because it reads every field set above.
        initDrawable()
    }

    private fun initDrawable() {
        stateListDrawable = StateListDrawable()

        gradientDrawable = generateDrawable(normalSolidColor, normalStrokeColor, normalGradientColors)

        // Pressed reuses the normal colors only when no pressed solid, stroke or gradient color
        // was given. That copy is a separate GradientDrawable, so later normal-color setters do
        // not reach it.
        pressedDrawable = if (pressedSolidColor != null || pressedStrokeColor != null) {
            generateDrawable(pressedSolidColor, pressedStrokeColor, pressedGradientColors)
        } else if (pressedGradientColors.isNullOrEmpty()) {
            generateDrawable(normalSolidColor, normalStrokeColor, normalGradientColors)
        } else {
            generateDrawable(pressedSolidColor, pressedStrokeColor, pressedGradientColors)
        }

        // Checked and disabled drawables are always built, even when none of their colors were
        // set.
        checkedDrawable = generateDrawable(checkedSolidColor, checkedStrokeColor, checkedGradientColors)

        disableDrawable = generateDrawable(disableSolidColor, disableStrokeColor, disableGradientColors)

        // StateListDrawable uses the first entry whose states all match, so order sets priority.
        // Pressed wins over checked, both win over enabled, and a pressed disabled view still
        // shows the pressed drawable. The empty-state entry catches everything left.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        stateListDrawable.addState(intArrayOf(), gradientDrawable)

        // Replaces any android:background from XML, because this runs after FrameLayout's own
        // constructor.
        background = stateListDrawable
    }

    /**
     * Every state drawable gets the same shape, corners, stroke width, dash, gradient type and
     * orientation; only the three color arguments differ.
     */
    private fun generateDrawable(solidColor: ColorStateList?, strokeColor: ColorStateList?, gradientColors: MutableList<Int>? = null): GradientDrawable {
        val drawable = GradientDrawable()
        (drawable.mutate() as GradientDrawable).shape = shapeModel
        // Corners are copied from cornerRadii now, so later radius changes must re-run
        // setCornerSize on each drawable.
        setCornerSize(drawable)

        // No stroke is added when the stroke color is null, even if strokeWidth was set.
        if (strokeColor != null) {
            (drawable.mutate() as GradientDrawable).setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }

        (drawable.mutate() as GradientDrawable).gradientType = gradientType
        // Gradient stops take priority over the solid color. With two or three stops the solid
        // color is ignored, exactly one stop makes the constructor throw IllegalArgumentException,
        // and with none the solid color (possibly null) is used.
        if (!gradientColors.isNullOrEmpty()) {
            if (gradientColors.size < 2) {
                throw IllegalArgumentException("gradient color数量必须大于2")
            }
            (drawable.mutate() as GradientDrawable).colors = gradientColors.toIntArray()
        } else {
            (drawable.mutate() as GradientDrawable).setColor(solidColor)
        }

        (drawable.mutate() as GradientDrawable).orientation = ShapeUtils.getGradientOrientation(gradientOrientation)

        return drawable
    }

    /**
     * Resource references go through AppCompatResources so selector XML resolves against the
     * context theme. With no resource id or a null result, TypedArray.getColorStateList handles
     * plain color values and yields null for an absent attribute.
     */
    private fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = AppCompatResources.getColorStateList(context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * Doubles each corner into the x/y pairs GradientDrawable expects, for example [8,8,0,0]
     * becomes [8,8,8,8,0,0,0,0], rounding only the top corners.
     */
    private fun setCornerSize(gradientDrawable: GradientDrawable) {
        val corners = floatArrayOf(
                cornerRadii[0], cornerRadii[0],
                cornerRadii[1], cornerRadii[1],
                cornerRadii[2], cornerRadii[2],
                cornerRadii[3], cornerRadii[3])
        gradientDrawable.cornerRadii = corners
    }

    /**
     * ContextCompat.getColor resolves a single color, so a selector resource collapses to its
     * default color.
     */
    fun setSolidColorRes(@ColorRes solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(ContextCompat.getColor(context, solidColor)))
    }

    fun setSolidColor(@ColorInt solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(solidColor))
    }

    /**
     * Changes only the normal drawable, which also backs the catch-all entry; pressed, checked and
     * disabled keep their colors.
     */
    fun setSolidColor(solidColor: ColorStateList?) {
        normalSolidColor = solidColor
        gradientDrawable.setColor(normalSolidColor)
    }

    /**
     * Affects the normal drawable only; the gradient type stays as read from XML.
     */
    fun setGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        gradientDrawable.orientation = orientation
        gradientDrawable.colors = colors
    }

    /**
     * The state drawables are non-null after construction, so these safe calls always apply.
     */
    fun setPressedGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        pressedDrawable?.orientation = orientation
        pressedDrawable?.colors = colors
    }

    fun setCheckedGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        checkedDrawable?.orientation = orientation
        checkedDrawable?.colors = colors
    }

    fun setDisableGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        disableDrawable?.orientation = orientation
        disableDrawable?.colors = colors
    }

    /**
     * Does nothing, and does not store the color, unless a positive stroke width came from XML; it
     * reuses the XML dash settings.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        if (strokeWidth > 0) {
            normalStrokeColor = ColorStateList.valueOf(color)
            gradientDrawable.setStroke(strokeWidth, normalStrokeColor, dashWidth, dashGap)
        }
    }

    fun setStrokeColorRes(@ColorRes color: Int) {
        if (strokeWidth > 0) {
            normalStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
            gradientDrawable.setStroke(strokeWidth, normalStrokeColor, dashWidth, dashGap)
        }
    }

    /**
     * Same strokeWidth guard as setStrokeColor, applied to the pressed drawable.
     */
    fun setPressedStrokeColor(@ColorInt color: Int) {
        if (strokeWidth > 0) {
            pressedStrokeColor = ColorStateList.valueOf(color)
            pressedDrawable?.setStroke(strokeWidth, pressedStrokeColor, dashWidth, dashGap)
        }
    }

    /**
     * Has no strokeWidth check and applies the stroke with whatever strokeWidth currently holds.
     */
    fun setPressedStrokeColorRes(@ColorRes color: Int) {
        pressedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        pressedDrawable?.setStroke(strokeWidth, pressedStrokeColor, dashWidth, dashGap)
    }

    /**
     * Applies the stroke with the current strokeWidth and dash settings, with no width check.
     */
    fun setCheckedStrokeColor(@ColorInt color: Int) {
        checkedStrokeColor = ColorStateList.valueOf(color)
        checkedDrawable?.setStroke(strokeWidth, checkedStrokeColor, dashWidth, dashGap)
    }

    fun setCheckedStrokeColorRes(@ColorRes color: Int) {
        checkedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        checkedDrawable?.setStroke(strokeWidth, checkedStrokeColor, dashWidth, dashGap)
    }

    fun setDisableStrokeColor(@ColorInt color: Int) {
        disableStrokeColor = ColorStateList.valueOf(color)
        disableDrawable?.setStroke(strokeWidth, disableStrokeColor, dashWidth, dashGap)
    }

    fun setDisableStrokeColorRes(@ColorRes color: Int) {
        disableStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        disableDrawable?.setStroke(strokeWidth, disableStrokeColor, dashWidth, dashGap)
    }

    /**
     * Sets all four radii with no equality check and no clamping of negatives, then re-applies
     * them to every state drawable.
     */
    fun setCornerSize(cornerSize: Float) {
        cornerRadii.forEachIndexed { index, _ ->
            cornerRadii[index] = cornerSize
        }
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * Parameters are ordered top-left, top-right, bottom-left, bottom-right, while cornerRadii
     * keeps bottom-right at index 2 and bottom-left at 3. For example, (1,2,3,4) stores [1,2,4,3].
     * Returns early when nothing changes.
     */
    fun setCornerRadius(topLeftCorner: Float, topRightCorner: Float, bottomLeftCorner: Float, bottomRightCorner: Float) {
        if (cornerRadii[0] == topLeftCorner && cornerRadii[1] == topRightCorner
                && cornerRadii[2] == bottomRightCorner && cornerRadii[3] == bottomLeftCorner) {
            return
        }
        cornerRadii[0] = topLeftCorner
        cornerRadii[1] = topRightCorner
        cornerRadii[3] = bottomLeftCorner
        cornerRadii[2] = bottomRightCorner
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * Index 0; skips the work when unchanged, otherwise refreshes all four drawables.
     */
    fun setTopLeftCorner(cornerSize: Float) {
        if (cornerRadii[0] == cornerSize) {
            return
        }
        cornerRadii[0] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * Index 1, refreshed the same way.
     */
    fun setTopRightCorner(cornerSize: Float) {
        if (cornerRadii[1] == cornerSize) {
            return
        }
        cornerRadii[1] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * Bottom-left is index 3 in cornerRadii.
     */
    fun setBottomLeftCorner(cornerSize: Float) {
        if (cornerRadii[3] == cornerSize) {
            return
        }
        cornerRadii[3] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * Bottom-right is index 2 in cornerRadii.
     */
    fun setBottomRightCorner(cornerSize: Float) {
        if (cornerRadii[2] == cornerSize) {
            return
        }
        cornerRadii[2] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    companion object {
        /**
         * Only the starting value of cornerRadii; init overwrites each entry from the attributes.
         */
        const val DEFAULT_RADIUS = 0f
    }
}
