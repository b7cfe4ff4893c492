// Stand-in for FloatingX (not served): controls one installed float window. While shown, the
// window's view sits in the resumed activity's decor view (it moves along as activities resume,
// and stays off the black-listed ones); hide() takes it off, cancel() uninstalls it.
package com.petterp.floatingx.control

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.AppHelper

class FxAppControl internal constructor(private val helper: AppHelper) : Application.ActivityLifecycleCallbacks {
    private val app = helper.context.applicationContext as Application
    private var enabled = false
    private var host: Activity? = null
    private var initialized = false

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun getView(): View? = helper.layoutView

    fun isShow(): Boolean = enabled && host != null

    fun show(activity: Activity?) {
        enabled = true
        if (activity != null) attach(activity)
    }

    fun hide() {
        enabled = false
        detach()
    }

    fun cancel() {
        hide()
        app.unregisterActivityLifecycleCallbacks(this)
        FloatingX.remove(helper.tag, this)
    }

    private fun attach(activity: Activity) {
        val view = helper.layoutView ?: return
        if (activity.isFinishing || activity.javaClass in helper.blackList) {
            detach()
            return
        }
        if (host === activity && view.parent != null) return
        detach()
        val (t, b, l, r) = helper.assist.map { it.toInt() }
        // The window is placed only by gravity and the margins and never moves from there, whereas
        // FloatingX lets the user drag a window in Normal mode.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.value
        ).apply { setMargins(l, t, r, b) }
        (activity.window.decorView as ViewGroup).addView(view, lp)
        host = activity
        if (!initialized) {
            initialized = true
            helper.viewLifecycle?.initView(view)
        }
        helper.viewLifecycle?.postAttach()
    }

    private fun detach() {
        val view = helper.layoutView
        (view?.parent as? ViewGroup)?.removeView(view)
        if (host != null) {
            host = null
            helper.viewLifecycle?.postDetached()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (enabled && (helper.enableAllInstall || activity === host)) attach(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === host) detach()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
