// Stand-in for FloatingX (not served): settings of an app-wide float window, made by
// AppHelper.builder()...build().
package com.petterp.floatingx.assist.helper

import android.content.Context
import android.view.View
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.listener.IFxViewLifecycle

class AppHelper private constructor(builder: Builder) {
    val context: Context = requireNotNull(builder.context) { "AppHelper needs setContext" }
    val layoutView: View? = builder.layoutView
    val tag: String = builder.tag
    val displayMode: FxDisplayMode = builder.displayMode
    val enableAllInstall: Boolean = builder.enableAllInstall
    val enableFx: Boolean = builder.enableFx
    val gravity: FxGravity = builder.gravity
    /** Margins from the top, bottom, left and right edges, in px. */
    val assist: FloatArray = builder.assist
    val blackList: Set<Class<*>> = builder.blackList
    val viewLifecycle: IFxViewLifecycle? = builder.viewLifecycle

    class Builder {
        internal var context: Context? = null
        internal var layoutView: View? = null
        internal var tag = "FX_DEFAULT_TAG"
        internal var displayMode = FxDisplayMode.Normal
        internal var enableAllInstall = true
        internal var enableFx = false
        internal var gravity = FxGravity.LEFT_OR_TOP
        internal var assist = FloatArray(4)
        internal val blackList = mutableSetOf<Class<*>>()
        internal var viewLifecycle: IFxViewLifecycle? = null

        fun setContext(context: Context) = apply { this.context = context }
        fun setLayoutView(view: View) = apply { layoutView = view }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setDisplayMode(mode: FxDisplayMode) = apply { displayMode = mode }
        /** Whether the window follows the user to every activity (true) or stays where it was shown. */
        fun setEnableAllInstall(enable: Boolean) = apply { enableAllInstall = enable }
        /** Shows the window as soon as it is installed. */
        fun enableFx() = apply { enableFx = true }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setEnableAssistDirection(t: Float = 0f, b: Float = 0f, l: Float = 0f, r: Float = 0f) =
            apply { assist = floatArrayOf(t, b, l, r) }
        /** Activities on which the window never shows. */
        fun addInstallBlackClass(vararg classes: Class<*>) = apply { blackList.addAll(classes) }
        fun setViewLifecycle(lifecycle: IFxViewLifecycle) = apply { viewLifecycle = lifecycle }
        fun build() = AppHelper(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
