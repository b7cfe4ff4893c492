/*
 * Builds a TextView background from attributes instead of shape XML. The constructor reads corner
 * radii, stroke, solid, gradient and text colors for the normal, pressed, checked, selected and
 * disabled states. It turns each state's set into its own GradientDrawable and stacks them in a
 * StateListDrawable, which becomes the background. All five drawables share one shape, stroke
 * width, dash, gradient type, orientation and corner array. Each drawable keeps its own copy of
 * colors and radii, so setters change only the drawables they touch. initDrawable must run before
 * any setter, because the setters read the lateinit normal drawable.
 */
package com.raldeza.voice.widget.shape

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.raldeza.voice.R

/**
 * @ClassName: ShapeableTextView
 * @Description: 强大的shape！
 * ①可通过属性和代码同时设置多种不同颜色的stroke色（normal、selected、checked、pressed、unEnable）以及solid色
 * ②可通过属性和代码同时设置多种不同颜色的gradient色（normal、selected、checked、pressed、unEnable）
 * <p>
 * ③不必到处定义shape，所有的shape都能通过属性直接实现
 * ④轻松圆角
 * <p>
 * ⑤可设置不同的shape模型，共四种：
 * rectangle
 * oval
 * line
 * ring
 * <p>
 * ⑥轻松实现背景渐变
 */
open class ShapeableTextView : TextView {
    //前缀是normal规定在默认或可点击时的应用，接着selected,checked,pressed,disable应用于对应状态
    private lateinit var gradientDrawable: GradientDrawable
    /**
     * A value of -1 means no stroke width attribute was given. The stroke setters that check for a
     * positive width do nothing while it stays at -1.
     */
    private var strokeWidth: Int = -1
    /**
     * Text colors use -1 to mean unset; setTextColorStateList turns these four into one
     * ColorStateList.
     */
    private var normalTextColor = -1
    private var pressedTextColor = -1
    private var checkedTextColor = -1
    private var selectedTextColor = -1
    /**
     * The default of 6 is passed unchanged to ShapeUtils.getGradientOrientation, which maps it to
     * a GradientDrawable.Orientation.
     */
    @GradientOrientation
    private var gradientOrientation = 6
    /**
     * Radii are stored in the order top-left, top-right, bottom-right, bottom-left. setCornerSize
     * expands them into the eight-float x/y form.
     */
    private val cornerRadii = floatArrayOf(DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS)
    /**
     * Dash length and gap are read with getFloat, not as dimensions, so they are raw values with
     * no density scaling.
     */
    private var dashWidth = 0.0f
    private var dashGap = 0.0f
    /**
     * Solid and stroke colors stay null when their attribute is absent, and generateDrawable then
     * skips the stroke for that state.
     */
    private var normalSolidColor: ColorStateList? = null
    private var pressedSolidColor: ColorStateList? = null
    private var checkedSolidColor: ColorStateList? = null
    private var disableSolidColor: ColorStateList? = null
    private var selectedSolidColor: ColorStateList? = null
    private var normalStrokeColor: ColorStateList? = null
    private var pressedStrokeColor: ColorStateList? = null
    private var checkedStrokeColor: ColorStateList? = null
    private var disableStrokeColor: ColorStateList? = null
    private var selectedStrokeColor: ColorStateList? = null
    /**
     * Holds a GradientDrawable shape constant; 0 is RECTANGLE, the only shape that gets corner
     * radius normalization.
     */
    private var shapeModel = 0
    private var gradientType = 0

    /**
     * Kept after initDrawable so the state-specific setters can change these drawables after they
     * are added to the state list.
     */
    private var checkedDrawable: GradientDrawable? = null
    private var pressedDrawable: GradientDrawable? = null
    private var selectedDrawable: GradientDrawable? = null
    private var disableDrawable: GradientDrawable? = null
    private lateinit var stateListDrawable: StateListDrawable

    /**
     * Each list holds up to three gradient stops, in attribute order 1, 2, 3, with zero-valued
     * stops dropped.
     */
    private var checkedGradientColors: MutableList<Int>
    private var normalGradientColors: MutableList<Int>
    private var disableGradientColors: MutableList<Int>
    private var selectedGradientColors: MutableList<Int>
    private var pressedGradientColors: MutableList<Int>


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet,0)
    @SuppressLint("ResourceType", "CustomViewStyleable", "Recycle")
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet,defStyleAttr) {
        // Only defStyleAttr is passed to super. These attributes are read from the XML set alone,
        // with no default style attribute.
        val typedArray = context.obtainStyledAttributes(attributeSet , R.styleable.ShapeableTextView)
        // 以下数字为属性在 R.styleable.ShapeableTextView 中的下标
        var radius = typedArray.getDimensionPixelSize(6, -1).toFloat()

        //左上
        cornerRadii[0] = typedArray.getDimensionPixelSize(9, -1).toFloat()
        //右上
        cornerRadii[1] = typedArray.getDimensionPixelSize(10, -1).toFloat()
        //右下
        cornerRadii[2] = typedArray.getDimensionPixelSize(8, -1).toFloat()
        //左下
        cornerRadii[3] = typedArray.getDimensionPixelSize(7, -1).toFloat()
        strokeWidth = typedArray.getDimensionPixelSize(40, -1)
        dashWidth = typedArray.getFloat(12, 0.0f)
        dashGap = typedArray.getFloat(11, 0.0f)
        normalTextColor = typedArray.getColor(23, -1)
        pressedTextColor = typedArray.getColor(30, -1)
        checkedTextColor = typedArray.getColor(5, -1)
        selectedTextColor = typedArray.getColor(36, -1)
        normalSolidColor = ShapeUtils.getColorStateList(context, typedArray, 38)
        pressedSolidColor = ShapeUtils.getColorStateList(context, typedArray, 27)
        checkedSolidColor = ShapeUtils.getColorStateList(context, typedArray, 3)
        disableSolidColor = ShapeUtils.getColorStateList(context, typedArray, 16)
        selectedSolidColor = ShapeUtils.getColorStateList(context, typedArray, 34)
        normalStrokeColor = ShapeUtils.getColorStateList(context, typedArray, 39)
        pressedStrokeColor = ShapeUtils.getColorStateList(context, typedArray, 29)
        checkedStrokeColor = ShapeUtils.getColorStateList(context, typedArray, 4)
        disableStrokeColor = ShapeUtils.getColorStateList(context, typedArray, 17)
        selectedStrokeColor = ShapeUtils.getColorStateList(context, typedArray, 35)
        shapeModel = typedArray.getInt(37, GradientDrawable.RECTANGLE)
        val pressedGradientColor1 = typedArray.getColor(26, 0)
        val pressedGradientColor2 = typedArray.getColor(25, 0)
        val pressedGradientColor3 = typedArray.getColor(24, 0)
        val normalGradientColor1 = typedArray.getColor(21, 0)
        val normalGradientColor2 = typedArray.getColor(19, 0)
        val normalGradientColor3 = typedArray.getColor(18, 0)
        val checkedGradientColor1 = typedArray.getColor(2, 0)
        val checkedGradientColor2 = typedArray.getColor(1, 0)
        val checkedGradientColor3 = typedArray.getColor(0, 0)
        val disableGradientColor1 = typedArray.getColor(15, 0)
        val disableGradientColor2 = typedArray.getColor(14, 0)
        val disableGradientColor3 = typedArray.getColor(13, 0)
        val selectedGradientColor1 = typedArray.getColor(33, 0)
        val selectedGradientColor2 = typedArray.getColor(32, 0)
        val selectedGradientColor3 = typedArray.getColor(31, 0)
        gradientOrientation = typedArray.getInt(20, 6)
        gradientType = typedArray.getInt(22, GradientDrawable.LINEAR_GRADIENT)
        // Every attribute is copied into fields or locals before recycle, so nothing below reads
        // the TypedArray.
        typedArray.recycle()
        // Example: radius 12 with no corners set gives all four corners 12. Top-left 8 alone gives
        // 8, 0, 0, 0 and ignores the radius. For other shapes the values are kept as read.
        if (shapeModel == 0){
            var hasRadius = false
            for ((i,value) in cornerRadii.withIndex()){
                // A negative value marks a corner as unset and is clamped to 0. Any corner at zero
                // or above counts as set and blocks the uniform radius.
                if (value < 0) cornerRadii[i] = 0f
                else hasRadius = true
            }
            if (!hasRadius){
                radius = if (radius < 0) 0f else radius
                cornerRadii.forEachIndexed { index, _ ->
                    cornerRadii[index] = radius
                }
            }
        }

        checkedGradientColors = ArrayList()
        normalGradientColors = ArrayList()
        disableGradientColors = ArrayList()
        selectedGradientColors = ArrayList()
        //常用背景——default
        if (normalGradientColor1 != 0) {
            normalGradientColors.add(normalGradientColor1)
        }
        if (normalGradientColor2 != 0) {
            normalGradientColors.add(normalGradientColor2)
        }
        if (normalGradientColor3 != 0) {
            normalGradientColors.add(normalGradientColor3)
        }
        pressedGradientColors = ArrayList()
        if (pressedGradientColor1 != 0) {
            pressedGradientColors.add(pressedGradientColor1)
        }
        if (pressedGradientColor2 != 0) {
            pressedGradientColors.add(pressedGradientColor2)
        }
        if (pressedGradientColor3 != 0) {
            pressedGradientColors.add(pressedGradientColor3)
        }
        if (checkedGradientColor1 != 0) {
            checkedGradientColors.add(checkedGradientColor1)
        }
        if (checkedGradientColor2 != 0) {
            checkedGradientColors.add(checkedGradientColor2)
        }
        if (checkedGradientColor3 != 0) {
            checkedGradientColors.add(checkedGradientColor3)
        }
        if (disableGradientColor1 != 0) {
            disableGradientColors.add(disableGradientColor1)
        }
        if (disableGradientColor2 != 0) {
            disableGradientColors.add(disableGradientColor2)
        }
        if (disableGradientColor3 != 0) {
            disableGradientColors.add(disableGradientColor3)
        }
        if (selectedGradientColor1 != 0) {
            selectedGradientColors.add(selectedGradientColor1)
        }
        if (selectedGradientColor2 != 0) {
            selectedGradientColors.add(selectedGradientColor2)
        }
        if (selectedGradientColor3 != 0) {
            selectedGradientColors.add(selectedGradientColor3)
        }
        // Runs last because initDrawable reads every color field and list set above.
        initDrawable()
        // Called after the background is set. With normal text color unset, this captures the
        // view's current text color as the base.
        setTextColorStateList()
    }


    private fun initDrawable(){
        stateListDrawable = StateListDrawable()
        // The checked, selected and disabled drawables are built even when none of their
        // attributes are set. Only the pressed drawable falls back to the normal look.
        gradientDrawable = generateDrawable(normalSolidColor, normalStrokeColor, normalGradientColors)
        pressedDrawable = initPressedDrawable(pressedSolidColor, pressedStrokeColor, pressedGradientColors)
        checkedDrawable = generateDrawable(checkedSolidColor, checkedStrokeColor, checkedGradientColors)
        selectedDrawable = generateDrawable(selectedSolidColor, selectedStrokeColor, selectedGradientColors)
        disableDrawable = generateDrawable(disableSolidColor, disableStrokeColor, disableGradientColors)

        pressedDrawable?.let {
            // StateListDrawable uses the first entry whose state set matches. Add order is
            // priority: pressed, checked, selected, disabled, enabled. A view that is both checked
            // and disabled shows the checked drawable.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), it)
        }
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        // A negated state attribute matches when that state is absent, so this entry applies to
        // disabled views.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
        // An empty state set matches any state, as a final fallback to the normal drawable.
        stateListDrawable.addState(intArrayOf(), gradientDrawable)
        val drawable: Drawable = stateListDrawable
        background = drawable
    }

    /**
     * 未配置任何pressed颜色时，按下态沿用normal的样式
     */
    open fun initPressedDrawable(pressedSolidColor: ColorStateList?, pressedStrokeColor: ColorStateList?, pressedGradientColors: List<Int>?): GradientDrawable {
        // When all three pressed inputs are empty, this builds a separate drawable from the normal
        // colors. Later changes to the normal drawable through setSolidColor or setGradientColor
        // do not reach the pressed look.
        var result =
            if (pressedSolidColor == null && pressedStrokeColor == null && pressedGradientColors.isNullOrEmpty()) generateDrawable(normalSolidColor, normalStrokeColor, normalGradientColors)
            else generateDrawable(pressedSolidColor, pressedStrokeColor, pressedGradientColors)
        return result
    }

    /**
     * Pressed comes before checked in the state list, so a pressed, checked view shows the pressed
     * color. Example: pressed red, others unset gives red, then current, current.
     */
    private fun setTextColorStateList() {
        // -1 is the unset marker and is also opaque white as an ARGB int, so an explicit white
        // cannot be told apart from unset. The list is built only when a pressed or checked text
        // color exists. An entry still at -1 takes the normal color, and an unset normal color
        // takes the view's own text color.
        if (pressedTextColor != -1 || checkedTextColor != -1) {
            val normal = if (normalTextColor == -1) currentTextColor else normalTextColor

            val states = arrayOf<IntArray>(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_checked),
                StateSet.NOTHING
            )
            val color = intArrayOf(pressedTextColor, checkedTextColor, normal).map { if (it == -1) normal else it }.toIntArray()
            val colorStateList = ColorStateList(states, color)
            setTextColor(colorStateList)
        }
    }


    /**
     * Shape, corners and stroke are applied before the fill. Gradient colors take precedence over
     * solid color, so a state with both shows only the gradient.
     */
    private fun generateDrawable(
        solidColor: ColorStateList?,
        strokeColor: ColorStateList?,
        gradientColors: List<Int>? = null
    ): GradientDrawable {
        val mDrawable = GradientDrawable()
        mDrawable.shape = shapeModel
        setCornerSize(mDrawable)
        if (strokeColor != null) {
            // The stroke uses the shared width and dash values with this state's color list, so
            // stroke color can also vary by state.
            mDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }
        mDrawable.gradientType = gradientType
        when {
            !gradientColors.isNullOrEmpty() -> {
                // A list with exactly one stop throws here. Example: only normal gradient color 1
                // is set, so the list size is 1 and the constructor throws while building the
                // background.
                if (gradientColors.size < 2) {
                    throw IllegalArgumentException("gradient color数量必须大于2")
                }
                mDrawable.colors = gradientColors.toIntArray()
            }
            else -> {
                mDrawable.color = solidColor
            }
        }
            // Orientation is set in every case, including solid fills.
            mDrawable.orientation = ShapeUtils.getGradientOrientation(gradientOrientation)
            return mDrawable
    }

    override fun setGravity(gravity: Int) {
        // Only exact Gravity.CENTER also sets center text alignment. Combined flags such as CENTER
        // or BOTTOM skip it.
        if (gravity == Gravity.CENTER) {
            textAlignment = TEXT_ALIGNMENT_CENTER
        }
        super.setGravity(gravity)
    }

    private fun setCornerSize(gradientDrawable: GradientDrawable) {
        // GradientDrawable wants x and y radii for each corner, clockwise from top-left. Each
        // stored radius is used for both, so corners are circular.
        gradientDrawable.cornerRadii = floatArrayOf(
            cornerRadii[0], cornerRadii[0],
            cornerRadii[1], cornerRadii[1],
            cornerRadii[2], cornerRadii[2],
            cornerRadii[3], cornerRadii[3]
        )
    }

    override fun setBackgroundColor(color: Int) {
        // Recolors only the normal drawable and does not call super, so the state list stays as
        // the background and the other state drawables keep their colors.
        gradientDrawable.setColor(color)
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
    }


    /*********************** set color functional extension ***********************/
    /**
     * 设置背景颜色
     * @param solidColor    @ColorIntRes Int
     */
    fun setSolidColorRes(@ColorRes solidColor: Int) {
        // Resolves the color resource to a single color, so the result does not vary by state.
        setSolidColor(ColorStateList.valueOf(ContextCompat.getColor(context, solidColor)))
    }

    /**
     * 设置背景颜色
     * @param solidColor    @ColorInt Int
     */
    fun setSolidColor(solidColor: Int) {
        setSolidColor(ColorStateList.valueOf(solidColor))
    }

    /**
     * 设置背景颜色
     * @param solidColor    ColorStateList
     */
    fun setSolidColor(solidColor: ColorStateList?) {
        // Kept in the field as well as applied, so the normal solid color reflects the latest
        // call.
        normalSolidColor = solidColor
        gradientDrawable.color = normalSolidColor
    }

    /**
     * Replaces colors on the normal drawable only. The field normalGradientColors is not updated.
     */
    fun setGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        gradientDrawable.orientation = orientation
        gradientDrawable.colors = colors
    }

    /**
     * JvmName is needed because an IntArray parameter and a vararg Int parameter both compile to
     * int[], which would clash on the JVM.
     */
    @JvmName("setGradientColors")
    fun setGradientColor(order: GradientDrawable.Orientation, vararg colors: Int) = setGradientColor(order, colors)

    fun setPressedGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        // These drawables are built non-null in initDrawable, so the safe calls only guard a null
        // that the constructor path never leaves.
        pressedDrawable?.orientation = orientation
        pressedDrawable?.colors = colors
    }

    fun setSelectedGradientColor(orientation: GradientDrawable.Orientation, colors: IntArray) {
        selectedDrawable?.orientation = orientation
        selectedDrawable?.colors = colors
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
     * 设置线条颜色
     * @param color  @ColorInt  int
     */
    fun setStrokeColor(@ColorInt color: Int) {
        // Applies only when a positive stroke width came from the attributes. This setter cannot
        // add a stroke to a view that had none.
        if (strokeWidth > 0) {
            normalStrokeColor = ColorStateList.valueOf(color)
            gradientDrawable.setStroke(strokeWidth, normalStrokeColor, dashWidth, dashGap)
        }
    }

    /**
     * 设置线条颜色
     * @param color @ColorRes Int
     */
    fun setStrokeColorRes(@ColorRes color: Int) {
        if (strokeWidth > 0) {
            normalStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
            gradientDrawable.setStroke(strokeWidth, normalStrokeColor, dashWidth, dashGap)
        }
    }

    fun setPressedStrokeColor(@ColorInt color: Int) {
        if (strokeWidth > 0) {
            pressedStrokeColor = ColorStateList.valueOf(color)
            pressedDrawable?.setStroke(strokeWidth, pressedStrokeColor, dashWidth, dashGap)
        }
    }

    fun setPressedStrokeColorRes(@ColorRes color: Int) {
        // Unlike setPressedStrokeColor, this has no positive-width check and passes the stored
        // width as it is.
        pressedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        pressedDrawable?.setStroke(strokeWidth, pressedStrokeColor, dashWidth, dashGap)
    }

    fun setSelectedStrokeColor(@ColorInt color: Int) {
        if (strokeWidth > 0) {
            selectedStrokeColor = ColorStateList.valueOf(color)
            selectedDrawable?.setStroke(strokeWidth, selectedStrokeColor, dashWidth, dashGap)
        }
    }

    fun setSelectedStrokeColorRes(@ColorRes color: Int) {
        selectedStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        selectedDrawable?.setStroke(strokeWidth, selectedStrokeColor, dashWidth, dashGap)
    }

    fun setCheckedStrokeColor(@ColorInt color: Int) {
        // Has no width check, so the checked stroke is set with whatever width was read, -1
        // included.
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

    /********************************** Set related methods by yourself ********* */
    /**
     * 设置圆角
     * @param cornerSize    Float
     */
    fun setCornerSize(cornerSize: Float) {
        // Unlike the single-corner setters, this has no early return when nothing changes.
        for (i in cornerRadii.indices) {
            cornerRadii[i] = cornerSize
        }
        // Each drawable holds its own radii array, so all five must be refreshed for the change to
        // show in every state.
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        selectedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置圆角，四个角不同尺寸
     * @param topLeft       左上角
     * @param topRight      右上角
     * @param bottomLeft    左下脚
     * @param bottomRight   右下角
     */
    fun setCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        // Parameters come in the order top-left, top-right, bottom-left, bottom-right. The array
        // stores bottom-right at index 2 and bottom-left at 3, so each is compared and written
        // crosswise.
        if (cornerRadii[0] == topLeft&&
            cornerRadii[1] == topRight&&
            cornerRadii[2] == bottomRight &&
            cornerRadii[3] == bottomLeft) return
        cornerRadii[0] = topLeft
        cornerRadii[1] = topRight
        cornerRadii[3] = bottomLeft
        cornerRadii[2] = bottomRight
        // This is reached only when at least one corner changed. All five state drawables receive
        // the new radii.
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        selectedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置左上角圆角
     * @param cornerSize    Float
     */
    fun setTopLeftCorner(cornerSize: Float) {
        // Exact float equality skips redundant updates. Any change rewrites the corners of all
        // five drawables, as setCornerRadius does.
        if (cornerRadii[0]== cornerSize) return
        cornerRadii[0] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        selectedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置右上角圆角
     * @param cornerSize    Float
     */
    fun setTopRightCorner(cornerSize: Float) {
        // Index 1 is top-right in the stored order.
        if (cornerRadii[1]== cornerSize) return
        cornerRadii[1] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        selectedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置左下角圆角
     * @param cornerSize    Float
     */
    fun setBottomLeftCorner(cornerSize: Float) {
        // Index 3 is bottom-left, the last corner in GradientDrawable's clockwise order.
        if (cornerRadii[3]== cornerSize) return
        cornerRadii[3] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        selectedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    /**
     * 设置右下角圆角
     * @param cornerSize    Float
     */
    fun setBottomRightCorner(cornerSize: Float) {
        // Index 2 is bottom-right.
        if (cornerRadii[2]== cornerSize) return
        cornerRadii[2] = cornerSize
        setCornerSize(gradientDrawable)
        pressedDrawable?.let { setCornerSize(it) }
        checkedDrawable?.let { setCornerSize(it) }
        selectedDrawable?.let { setCornerSize(it) }
        disableDrawable?.let { setCornerSize(it) }
    }

    companion object{
        /**
         * Used only to fill cornerRadii at field initialization. The constructor overwrites each
         * entry from attributes.
         */
        const val DEFAULT_RADIUS = .0f
    }
}
