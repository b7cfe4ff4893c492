/*
 * Builds a RelativeLayout whose background is a StateListDrawable of GradientDrawables, one each
 * for the pressed, checked, normal and disabled looks. The init block reads shape, corner, stroke,
 * dash, solid and gradient settings from the styled attributes into fields, then initDrawable
 * turns them into drawables through generateDrawable. Every drawable shares the same shape, stroke
 * width, dash and corner radii, so the corner setters push one cornerRadii array into all four.
 * The public setters change the drawables already registered in the state list, so the background
 * shows the change without being rebuilt.
 */
package com.raldeza.voice.widget.shape

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.raldeza.voice.R

class ShapeableRelativeLayout(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Stroke width in pixels; -1 means the attribute was not set, and the stroke setters that
     * check it skip work unless it is above 0.
     */
    private var strokeWidth: Int = -1

    /**
     * Stored as an int and turned into a GradientDrawable.Orientation only inside
     * generateDrawable, through ShapeUtils.
     */
    @GradientOrientation
    private var gradientOrientation: Int = 6

    /**
     * Radii in the order top-left, top-right, bottom-right, bottom-left, which matches the pair
     * order GradientDrawable.cornerRadii expects.
     */
    private val cornerRadii = floatArrayOf(
        DEFAULT_RADIUS, DEFAULT_RADIUS,
        DEFAULT_RADIUS, DEFAULT_RADIUS
    )

    /**
     * Assigned in initDrawable at the end of init, so it is ready before any public setter can
     * run.
     */
    private lateinit var stateListDrawable: StateListDrawable

    private lateinit var gradientDrawable: GradientDrawable

    /**
     * Built in initDrawable from pressed colors, or from normal colors when no pressed color of
     * any kind is set.
     */
    private var pressedDrawable: GradientDrawable? = null

    private var checkedDrawable: GradientDrawable? = null

    private var disableDrawable: GradientDrawable? = null

    /**
     * Read with getFloat rather than as dimensions, so they reach setStroke as raw pixel values.
     */
    private var dashWidth: Float = 0f
    private var dashGap: Float = 0f

    private var normalSolidColor: ColorStateList? = null
    private var pressedSolidColor: ColorStateList? = null
    private var checkedSolidColor: ColorStateList? = null
    private var disableSolidColor: ColorStateList? = null

    private var normalStrokeColor: ColorStateList? = null
    private var pressedStrokeColor: ColorStateList? = null
    private var checkedStrokeColor: ColorStateList? = null
    private var disableStrokeColor: ColorStateList? = null

    private var shapeModel: Int = GradientDrawable.RECTANGLE
    private var gradientType: Int = GradientDrawable.LINEAR_GRADIENT

    /**
     * Zero to three gradient stops per state; a color value of 0 is never stored, so it can't be a
     * stop.
     */
    private var pressedGradientColors: MutableList<Int> = mutableListOf()
    private var checkedGradientColors: MutableList<Int> = mutableListOf()
    private var normalGradientColors: MutableList<Int> = mutableListOf()
    private var disableGradientColors: MutableList<Int> = mutableListOf()

    init {
        // Attributes are read by their index within the styleable; -1 or 0 defaults mark values
        // that were left out.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ShapeableRelativeLayout)
        // Used only when no single corner attribute is set.
        var radius = array.getDimensionPixelSize(5, -1).toFloat()
        cornerRadii[0] = array.getDimensionPixelSize(8, -1).toFloat()
        cornerRadii[1] = array.getDimensionPixelSize(9, -1).toFloat()
        cornerRadii[2] = array.getDimensionPixelSize(7, -1).toFloat()
        cornerRadii[3] = array.getDimensionPixelSize(6, -1).toFloat()
        strokeWidth = array.getDimensionPixelSize(35, -1)
        dashWidth = array.getFloat(11, 0f)
        dashGap = array.getFloat(10, 0f)
        normalSolidColor = ShapeUtils.getColorStateList(context, array, 33)
        pressedSolidColor = ShapeUtils.getColorStateList(context, array, 25)
        checkedSolidColor = ShapeUtils.getColorStateList(context, array, 3)
        disableSolidColor = ShapeUtils.getColorStateList(context, array, 15)
        normalStrokeColor = ShapeUtils.getColorStateList(context, array, 34)
        pressedStrokeColor = ShapeUtils.getColorStateList(context, array, 26)
        checkedStrokeColor = ShapeUtils.getColorStateList(context, array, 4)
        disableStrokeColor = ShapeUtils.getColorStateList(context, array, 16)
        shapeModel = array.getInt(32, 0)
        val pressedGradientColor1 = array.getColor(24, 0)
        val pressedGradientColor2 = array.getColor(23, 0)
        val pressedGradientColor3 = array.getColor(22, 0)
        val normalGradientColor1 = array.getColor(20, 0)
        val normalGradientColor2 = array.getColor(18, 0)
        val normalGradientColor3 = array.getColor(17, 0)
        val checkedGradientColor1 = array.getColor(2, 0)
        val checkedGradientColor2 = array.getColor(1, 0)
        val checkedGradientColor3 = array.getColor(0, 0)
        val disableGradientColor1 = array.getColor(14, 0)
        val disableGradientColor2 = array.getColor(13, 0)
        val disableGradientColor3 = array.getColor(12, 0)
        gradientOrientation = array.getInt(19, 6)
        gradientType = array.getInt(21, 0)
        // Every value is copied into locals or fields before this point, so the array is not
        // touched afterwards.
        array.recycle()

        // 未单独设置任何角时，四个角统一使用 radius
        if (shapeModel == GradientDrawable.RECTANGLE) {
            // A corner set to 0 still counts as set. Example: only the top-left is 8px, so the
            // others become 0 and radius is ignored; with no corner set and radius 12px, all four
            // become 12px.
            var hasCorner = false
            for (i in cornerRadii.indices) {
                if (cornerRadii[i] < 0f) {
                    cornerRadii[i] = 0f
                } else {
                    hasCorner = true
                }
            }
            // A negative radius also means unset here and falls back to 0.
            if (!hasCorner) {
                if (radius < 0f) {
                    radius = 0f
                }
                for (i in cornerRadii.indices) {
                    cornerRadii[i] = radius
                }
            }
        }

        // Colors are added in attribute order, and zero values are dropped, so the list keeps its
        // order without gaps.
        if (normalGradientColor1 != 0) normalGradientColors.add(normalGradientColor1)
        if (normalGradientColor2 != 0) normalGradientColors.add(normalGradientColor2)
        if (normalGradientColor3 != 0) normalGradientColors.add(normalGradientColor3)
        if (pressedGradientColor1 != 0) pressedGradientColors.add(pressedGradientColor1)
        if (pressedGradientColor2 != 0) pressedGradientColors.add(pressedGradientColor2)
        if (pressedGradientColor3 != 0) pressedGradientColors.add(pressedGradientColor3)
        if (checkedGradientColor1 != 0) checkedGradientColors.add(checkedGradientColor1)
        if (checkedGradientColor2 != 0) checkedGradientColors.add(checkedGradientColor2)
        if (checkedGradientColor3 != 0) checkedGradientColors.add(checkedGradientColor3)
        if (disableGradientColor1 != 0) disableGradientColors.add(disableGradientColor1)
        if (disableGradientColor2 != 0) disableGradientColors.add(disableGradientColor2)
        if (disableGradientColor3 != 0) disableGradientColors.add(disableGradientColor3)
        initDrawable()
    }

    /**
     * Must run after the init block has filled every field, since each drawable copies the current
     * shape, stroke and corner values.
     */
    private fun initDrawable() {
        stateListDrawable = StateListDrawable()
        gradientDrawable = generateDrawable(normalSolidColor, normalStrokeColor,normalGradientColors)

        // Any pressed solid or stroke color builds from the pressed fields; with none of those and
        // no pressed gradient, the pressed look copies the normal colors.
        pressedDrawable = when {
            pressedSolidColor != null || pressedStrokeColor != null -> generateDrawable(
                pressedSolidColor,
                pressedStrokeColor,pressedGradientColors
            )
            pressedGradientColors.isEmpty() -> generateDrawable(normalSolidColor, normalStrokeColor,normalGradientColors)
            else -> generateDrawable(pressedSolidColor, pressedStrokeColor,pressedGradientColors)
        }

        // Built even when every checked and disabled color is null or empty, which gives a
        // drawable with no fill or stroke.
        checkedDrawable =
            generateDrawable(checkedSolidColor, checkedStrokeColor,checkedGradientColors)

        disableDrawable =
            generateDrawable(disableSolidColor, disableStrokeColor, disableGradientColors)

        // StateListDrawable uses the first entry that matches, so pressed and checked have to come
        // before enabled; an enabled pressed view gets the pressed drawable.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        // An empty state set matches anything, so it stays last as the fallback.
        stateListDrawable.addState(intArrayOf(), gradientDrawable)
        background = stateListDrawable
    }

    /**
     * Builds one state's drawable from the shared shape, stroke width, dash, corner, gradient type
     * and orientation fields plus that state's colors.
     */
    fun generateDrawable(
        solidColor: ColorStateList?,
        strokeColor: ColorStateList?,
        gradientColors: List<Int>? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shapeModel
        setCornerSize(drawable)
        // A stroke is drawn only when this state has a stroke color; the width is strokeWidth as
        // read.
        strokeColor?.let {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }
        drawable.gradientType = gradientType
        // A gradient list takes precedence over the solid color; the solid color is applied only
        // when the list is null or empty.
        if (!gradientColors.isNullOrEmpty()) {
            // A list of one color fails here, for example when only one of the three gradient
            // attributes is set to a non-zero color.
            if (gradientColors.size < 2) throw IllegalArgumentException("gradient color数量必须大于2")
            drawable.colors = gradientColors.toIntArray()
        } else {
            drawable.color = solidColor
        }
        drawable.orientation = ShapeUtils.getGradientOrientation(gradientOrientation)
        return drawable
    }


    /**
     * Expands the four radii into eight x/y values, e.g. [4, 8, 0, 2] becomes [4, 4, 8, 8, 0, 0,
     * 2, 2].
     */
    private fun setCornerSize(gradientDrawable: GradientDrawable) {
        gradientDrawable.cornerRadii = floatArrayOf(
            cornerRadii[0], cornerRadii[0],
            cornerRadii[1], cornerRadii[1],
            cornerRadii[2], cornerRadii[2],
            cornerRadii[3], cornerRadii[3]
        )
    }

    /**
     * 设置填充色
     */
    fun setSolidColorRes(@ColorRes solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(ContextCompat.getColor(context, solidColor)))
    }

    fun setSolidColor(@ColorInt solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(solidColor))
    }

    /**
     * Changes only the normal drawable, even when the pressed drawable was copied from the normal
     * colors; a null list clears the fill.
     */
    fun setSolidColor(solidColor: ColorStateList?) {
        normalSolidColor = solidColor
        gradientDrawable.color = normalSolidColor
    }

    /**
     * Sets orientation and colors on the normal drawable only; the stored orientation and gradient
     * lists stay as they were.
     */
    fun setGradientColor(
        orientation: GradientDrawable.Orientation,
        colors: IntArray
    ) {
        gradientDrawable.orientation = orientation
        gradientDrawable.colors = colors
    }

    /**
     * The pressed, checked and disabled variants work the same way on their own drawable.
     */
    fun setPressedGradientColor(
        orientation: GradientDrawable.Orientation,
        colors: IntArray
    ) {
        pressedDrawable?.orientation = orientation
        pressedDrawable?.colors = colors
    }

    fun setCheckedGradientColor(
        orientation: GradientDrawable.Orientation,
        colors: IntArray
    ) {
        checkedDrawable?.orientation = orientation
        checkedDrawable?.colors = colors
    }

    fun setDisableGradientColor(
        orientation: GradientDrawable.Orientation,
        colors: IntArray
    ) {
        disableDrawable?.orientation = orientation
        disableDrawable?.colors = colors
    }

    /**
     * Does nothing unless a stroke width above 0 was set, so the stored color changes only when it
     * can be drawn.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        if (strokeWidth > 0) {
            normalStrokeColor = ColorStateList.valueOf(color)
            gradientDrawable.setStroke(
                strokeWidth,
                normalStrokeColor,
                dashWidth,
                dashGap
            )
        }
    }

    fun setStrokeColorRes(@ColorRes color: Int) {
        if (strokeWidth > 0) {
            normalStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
            gradientDrawable.setStroke(
                strokeWidth,
                normalStrokeColor,
                dashWidth,
                dashGap
            )
        }
    }

    fun setPressedStrokeColor(@ColorInt color: Int) {
        if (strokeWidth > 0) {
            pressedStrokeColor = ColorStateList.valueOf(color)
            pressedDrawable?.setStroke(
                strokeWidth,
                pressedStrokeColor,
                dashWidth,
                dashGap
            )
        }
    }

    /**
     * Unlike the int variant, this and the checked and disabled setters have no width check and
     * pass strokeWidth as stored.
     */
    fun setPressedStrokeColorRes(@ColorRes color: Int) {
        pressedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        pressedDrawable?.setStroke(
            strokeWidth,
            pressedStrokeColor,
            dashWidth,
            dashGap
        )
    }

    fun setCheckedStrokeColor(@ColorInt color: Int) {
        checkedStrokeColor = ColorStateList.valueOf(color)
        checkedDrawable?.setStroke(
            strokeWidth,
            checkedStrokeColor,
            dashWidth,
            dashGap
        )
    }

    fun setCheckedStrokeColorRes(@ColorRes color: Int) {
        checkedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        checkedDrawable?.setStroke(
            strokeWidth,
            checkedStrokeColor,
            dashWidth,
            dashGap
        )
    }

    fun setDisableStrokeColor(@ColorInt color: Int) {
        disableStrokeColor = ColorStateList.valueOf(color)
        disableDrawable?.setStroke(
            strokeWidth,
            disableStrokeColor,
            dashWidth,
            dashGap
        )
    }

    fun setDisableStrokeColorRes(@ColorRes color: Int) {
        disableStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        disableDrawable?.setStroke(
            strokeWidth,
            disableStrokeColor,
            dashWidth,
            dashGap
        )
    }

    /**
     * 设置四个角的圆角角度
     */
    fun setCornerSize(cornerSize: Float) {
        // No equality check here, so all four drawables are updated on every call.
        for (i in cornerRadii.indices) {
            cornerRadii[i] = cornerSize
        }
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * Argument order is top-left, top-right, bottom-left, bottom-right; the bottom values go to
     * indices 3 and 2.
     */
    fun setCornerRadius(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        // Returns early when nothing changes, so repeated calls don't rebuild the radii of the
        // four drawables.
        if (cornerRadii[0] == topLeft && cornerRadii[1] == topRight
            && cornerRadii[2] == bottomRight && cornerRadii[3] == bottomLeft
        ) return
        cornerRadii[0] = topLeft
        cornerRadii[1] = topRight
        cornerRadii[3] = bottomLeft
        cornerRadii[2] = bottomRight
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置左上角
     */
    fun setTopLeftCorner(cornerSize: Float) {
        // The single-corner setters change one index and then reapply the whole array to each
        // drawable.
        if (cornerRadii[0] == cornerSize) return
        cornerRadii[0] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置右上角
     */
    fun setTopRightCorner(cornerSize: Float) {
        if (cornerRadii[1] == cornerSize) return
        cornerRadii[1] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置左下角
     */
    fun setBottomLeftCorner(cornerSize: Float) {
        if (cornerRadii[3] == cornerSize) return
        cornerRadii[3] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置右下角
     */
    fun setBottomRightCorner(cornerSize: Float) {
        if (cornerRadii[2] == cornerSize) return
        cornerRadii[2] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    companion object {
        /**
         * Initial value of every corner, which the init block always overwrites.
         */
        const val DEFAULT_RADIUS = 0f
    }
}
