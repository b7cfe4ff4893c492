// Stand-in for FloatingX (not served): installs app-wide float windows and finds them by tag.
package com.petterp.floatingx

import com.blankj.utilcode.util.ActivityUtils
import com.petterp.floatingx.assist.helper.AppHelper
import com.petterp.floatingx.control.FxAppControl

object FloatingX {
    private val controls = mutableMapOf<String, FxAppControl>()

    /** Installs (replacing any window with the same tag); with enableFx it shows at once. */
    @JvmStatic
    fun install(helper: AppHelper): FxAppControl {
        controls[helper.tag]?.cancel()
        val control = FxAppControl(helper)
        controls[helper.tag] = control
        if (helper.enableFx) control.show(ActivityUtils.getTopActivity())
        return control
    }

    @JvmStatic
    fun control(tag: String): FxAppControl =
        controls[tag] ?: throw IllegalStateException("no float window installed with tag $tag")

    @JvmStatic
    fun controlOrNull(tag: String): FxAppControl? = controls[tag]

    internal fun remove(tag: String, control: FxAppControl) {
        if (controls[tag] === control) controls.remove(tag)
    }
}
