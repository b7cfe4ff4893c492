/*
 * Gives a ConstraintLayout a background built from XML attributes: shape, corner radii, stroke,
 * solid colors and up to three gradient stops for each of four states (normal, pressed, checked,
 * disabled). The constructor reads every attribute into fields, normalizes the corners and builds
 * per-state gradient lists. initDrawable then turns those fields into one GradientDrawable per
 * state through generateDrawable and installs them in a StateListDrawable as the background. The
 * public setters afterwards edit those same drawable objects in place. Corner changes go through
 * the shared cornerRadii array and are pushed to every per-state drawable.
 */
package com.raldeza.voice.widget.shape

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.raldeza.voice.R

open class ShapeableConstraintLayout : ConstraintLayout {
    /**
     * Stroke width in pixels. It stays -1 when the attribute is absent, which makes
     * setStrokeColor, setStrokeColorRes and setPressedStrokeColor return without effect.
     */
    private var strokeWidth = -1
    @GradientOrientation
    private var gradientOrientation: Int = 6
    // Order: top-left, top-right, bottom-right, bottom-left
    private val cornerRadii = FloatArray(4)
    /**
     * Dash length and gap are read as plain floats, not dimensions, and are reused for every
     * stroke this class sets.
     */
    private var dashWidth = 0f
    private var dashGap = 0f

    /**
     * Both are assigned in initDrawable at the end of the constructor, and every setter that
     * touches them relies on that.
     */
    private lateinit var gradientDrawable: GradientDrawable
    private lateinit var stateListDrawable: StateListDrawable
    /**
     * Nullable, but initDrawable assigns all three, so the safe calls in the setters reach them
     * once construction has finished.
     */
    private var pressedDrawable: GradientDrawable? = null
    private var checkedDrawable: GradientDrawable? = null
    private var disableDrawable: GradientDrawable? = null

    private var normalSolidColor: ColorStateList? = null
    private var pressedSolidColor: ColorStateList? = null
    private var checkedSolidColor: ColorStateList? = null
    private var disableSolidColor: ColorStateList? = null

    private var normalStrokeColor: ColorStateList? = null
    private var pressedStrokeColor: ColorStateList? = null
    private var checkedStrokeColor: ColorStateList? = null
    private var disableStrokeColor: ColorStateList? = null

    private var shapeModel = 0
    private var gradientType = 0

    /**
     * Gradient stops per state, in start, center, end order with zero-valued colors left out. An
     * empty list means the state uses its solid color instead.
     */
    private var pressedGradientColors: MutableList<Int> = mutableListOf()
    private var checkedGradientColors: MutableList<Int> = mutableListOf()
    private var normalGradientColors: MutableList<Int> = mutableListOf()
    private var disableGradientColors: MutableList<Int> = mutableListOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.ShapeableConstraintLayout)

        // A default of -1 marks an absent corner attribute, so the rectangle branch below can tell
        // given corners from missing ones.
        var cornerRadius = array.getDimensionPixelSize(5, -1).toFloat()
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

        shapeModel = array.getInt(32, GradientDrawable.RECTANGLE)

        val mStartPressedColor = array.getColor(24, 0)
        val mCenterPressedColor = array.getColor(23, 0)
        val mEndPressedColor = array.getColor(22, 0)

        val mStartNormalColor = array.getColor(20, 0)
        val mCenterNormalColor = array.getColor(18, 0)
        val mEndNormalColor = array.getColor(17, 0)

        val mStartCheckedColor = array.getColor(2, 0)
        val mCenterCheckedColor = array.getColor(1, 0)
        val mEndCheckedColor = array.getColor(0, 0)

        val mStartDisableColor = array.getColor(14, 0)
        val mCenterDisableColor = array.getColor(13, 0)
        val mEndDisableColor = array.getColor(12, 0)

        gradientOrientation = array.getInt(19, 6)
        gradientType = array.getInt(21, 0)
        array.recycle()

        // Becomes true when any single corner was given. Example: only top-left = 8px gives [8, 0,
        // 0, 0], and the shared radius is ignored. No corner given with a shared radius of 12px
        // gives [12, 12, 12, 12]. For other shapes the array is kept as read.
        var isCornerTop = false
        if (shapeModel == GradientDrawable.RECTANGLE) {
            for (index in cornerRadii.indices) {
                if (cornerRadii[index] < 0) {
                    cornerRadii[index] = 0f
                } else {
                    isCornerTop = true
                }
            }

            // No individual corner was given: use the shared radius for all corners
            if (!isCornerTop) {
                if (cornerRadius < 0) {
                    cornerRadius = 0f
                }
                for (index in cornerRadii.indices) {
                    cornerRadii[index] = cornerRadius
                }
            }
        }

        pressedGradientColors = mutableListOf()
        checkedGradientColors = mutableListOf()
        normalGradientColors = mutableListOf()
        disableGradientColors = mutableListOf()

        // A color value of 0 counts as unset and is skipped. For example, start red, center unset
        // and end blue yield [red, blue].
        if (mStartNormalColor != 0) {
            normalGradientColors.add(mStartNormalColor)
        }
        if (mCenterNormalColor != 0) {
            normalGradientColors.add(mCenterNormalColor)
        }
        if (mEndNormalColor != 0) {
            normalGradientColors.add(mEndNormalColor)
        }

        if (mStartPressedColor != 0) {
            pressedGradientColors.add(mStartPressedColor)
        }
        if (mCenterPressedColor != 0) {
            pressedGradientColors.add(mCenterPressedColor)
        }
        if (mEndPressedColor != 0) {
            pressedGradientColors.add(mEndPressedColor)
        }

        if (mStartCheckedColor != 0) {
            checkedGradientColors.add(mStartCheckedColor)
        }
        if (mCenterCheckedColor != 0) {
            checkedGradientColors.add(mCenterCheckedColor)
        }
        if (mEndCheckedColor != 0) {
            checkedGradientColors.add(mEndCheckedColor)
        }

        if (mStartDisableColor != 0) {
            disableGradientColors.add(mStartDisableColor)
        }
        if (mCenterDisableColor != 0) {
            disableGradientColors.add(mCenterDisableColor)
        }
        if (mEndDisableColor != 0) {
            disableGradientColors.add(mEndDisableColor)
        }

        this.initDrawable()
    }

    /**
     * Builds one drawable per state. StateListDrawable picks the first entry whose states all
     * match, so order matters: a pressed and checked view shows the pressed look, and an enabled
     * view stops at the state_enabled entry. The disabled entry is reached only when state_enabled
     * is off, and the empty set is the fallback.
     */
    private fun initDrawable() {
        stateListDrawable = StateListDrawable()

        gradientDrawable = generateDrawable(normalSolidColor, normalStrokeColor, normalGradientColors)
        // Pressed falls back to the normal colors when no pressed solid, stroke or gradient was
        // set, so pressing does not change the look. Checked and disabled have no such fallback.
        pressedDrawable = if (pressedSolidColor == null && pressedStrokeColor == null && pressedGradientColors.isEmpty()) {
            generateDrawable(normalSolidColor, normalStrokeColor, normalGradientColors)
        } else {
            generateDrawable(pressedSolidColor, pressedStrokeColor, pressedGradientColors)
        }
        checkedDrawable = generateDrawable(checkedSolidColor, checkedStrokeColor, checkedGradientColors)
        disableDrawable = generateDrawable(disableSolidColor, disableStrokeColor, disableGradientColors)

        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        stateListDrawable.addState(intArrayOf(), gradientDrawable)

        // The same drawable objects stay installed as the background, which lets the setters below
        // change them without reassigning it.
        background = stateListDrawable
    }

    /**
     * Creates one state's GradientDrawable from the shared shape, corners, stroke width, dash,
     * gradient type and orientation, plus the state's own colors. A gradient list takes precedence
     * over the solid color. A one-color list throws IllegalArgumentException, and two or three
     * colors become the gradient.
     */
    private fun generateDrawable(
        solidColor: ColorStateList?,
        strokeColor: ColorStateList?,
        gradientColors: List<Int>? = null
    ) = GradientDrawable().apply {
        setShape(shapeModel)
        setCornerSize(this)

        // Without a stroke color no stroke is set, even if a width was given.
        if (strokeColor != null) {
            setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }

        setGradientType(this@ShapeableConstraintLayout.gradientType)
        if (!gradientColors.isNullOrEmpty()) {
            if (gradientColors.size >= 2) {
                colors = gradientColors.toIntArray()
            } else {
                throw IllegalArgumentException("gradient color数量必须大于2")
            }
        } else {
            setColor(solidColor)
        }
        orientation = ShapeUtils.getGradientOrientation(gradientOrientation)
    }

    /**
     * Expands the four stored corners into the eight values GradientDrawable expects: an x and a y
     * radius per corner, in top-left, top-right, bottom-right, bottom-left order. For example, [8,
     * 0, 0, 0] becomes [8, 8, 0, 0, 0, 0, 0, 0].
     */
    private fun setCornerSize(gradientDrawable: GradientDrawable) {
        gradientDrawable.cornerRadii = floatArrayOf(
            cornerRadii[0],
            cornerRadii[0],
            cornerRadii[1],
            cornerRadii[1],
            cornerRadii[2],
            cornerRadii[2],
            cornerRadii[3],
            cornerRadii[3]
        )
    }

    /**
     * Takes a color resource id and resolves it against this view's context.
     */
    fun setSolidColorRes(solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(ContextCompat.getColor(context, solidColor)))
    }

    fun setSolidColor(solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(solidColor))
    }

    /**
     * Updates only the normal-state drawable. The pressed, checked and disabled drawables keep
     * their colors, including a pressed drawable that was built from the normal colors.
     */
    fun setSolidColor(solidColor: ColorStateList?) {
        normalSolidColor = solidColor
        gradientDrawable.color = solidColor
    }

    /**
     * Replaces the normal drawable's orientation and colors directly. The stored gradient lists
     * and the gradientOrientation field are not updated and still hold the XML values.
     */
    fun setGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        gradientDrawable.orientation = orientation
        gradientDrawable.colors = colors
    }

    /**
     * Works like setGradientColor, but on the pressed drawable only, leaving the stored pressed
     * gradient list unchanged.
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
     * Replaces the normal stroke color while keeping the width and dash from XML. It does nothing
     * unless a positive stroke width was given in XML.
     */
    fun setStrokeColor(color: Int) {
        if (strokeWidth <= 0) return

        normalStrokeColor = ColorStateList.valueOf(color)
        gradientDrawable.setStroke(strokeWidth, normalStrokeColor, dashWidth, dashGap)
    }

    fun setStrokeColorRes(color: Int) {
        if (strokeWidth <= 0) return

        normalStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        gradientDrawable.setStroke(strokeWidth, normalStrokeColor, dashWidth, dashGap)
    }

    fun setPressedStrokeColor(color: Int) {
        if (strokeWidth <= 0) return

        pressedStrokeColor = ColorStateList.valueOf(color)
        pressedDrawable?.setStroke(strokeWidth, pressedStrokeColor, dashWidth, dashGap)
    }

    /**
     * Resolves the resource id against this view's context and applies it to the pressed drawable
     * with the stored width and dash.
     */
    fun setPressedStrokeColorRes(color: Int) {
        pressedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        pressedDrawable?.setStroke(strokeWidth, pressedStrokeColor, dashWidth, dashGap)
    }

    /**
     * The checked and disabled stroke setters store the new color and apply it to their state's
     * drawable with the stored width and dash.
     */
    fun setCheckedStrokeColor(color: Int) {
        checkedStrokeColor = ColorStateList.valueOf(color)
        checkedDrawable?.setStroke(strokeWidth, checkedStrokeColor, dashWidth, dashGap)
    }

    fun setCheckedStrokeColorRes(color: Int) {
        checkedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        checkedDrawable?.setStroke(strokeWidth, checkedStrokeColor, dashWidth, dashGap)
    }

    fun setDisableStrokeColor(color: Int) {
        disableStrokeColor = ColorStateList.valueOf(color)
        disableDrawable?.setStroke(strokeWidth, disableStrokeColor, dashWidth, dashGap)
    }

    fun setDisableStrokeColorRes(color: Int) {
        disableStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        disableDrawable?.setStroke(strokeWidth, disableStrokeColor, dashWidth, dashGap)
    }

    /**
     * Sets all four corners to one radius and reapplies the array to every state drawable. Unlike
     * the per-corner setters below, it does not check whether the value has changed.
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
     * Parameters come in top-left, top-right, bottom-left, bottom-right order, but the array
     * stores bottom-right at index 2 and bottom-left at index 3, hence the swapped indices below.
     * Returns early when all four already match.
     */
    fun setCornerRadius(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        if (cornerRadii[0] == topLeft
            && cornerRadii[1] == topRight
            && cornerRadii[2] == bottomRight
            && cornerRadii[3] == bottomLeft
        ) {
            return
        }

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
     * Each single-corner setter skips work when the value is unchanged. Otherwise it writes its
     * array slot and pushes the whole array to every state drawable.
     */
    fun setTopLeftCorner(cornerSize: Float) {
        if (cornerRadii[0] == cornerSize) return

        cornerRadii[0] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    fun setTopRightCorner(cornerSize: Float) {
        if (cornerRadii[1] == cornerSize) return

        cornerRadii[1] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    fun setBottomLeftCorner(cornerSize: Float) {
        if (cornerRadii[3] == cornerSize) return

        cornerRadii[3] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    fun setBottomRightCorner(cornerSize: Float) {
        if (cornerRadii[2] == cornerSize) return

        cornerRadii[2] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    companion object {
        const val DEFAULT_RADIUS = 0f
    }
}
