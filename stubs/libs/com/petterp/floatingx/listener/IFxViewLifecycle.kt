// Stand-in for FloatingX (not served): callbacks around a float window's view.
package com.petterp.floatingx.listener

import android.view.View

interface IFxViewLifecycle {
    /** Once, the first time the view is attached. */
    fun initView(view: View) {}

    /** Each time the view is attached to an activity. */
    fun postAttach() {}

    /** Each time the view leaves an activity. */
    fun postDetached() {}
}
