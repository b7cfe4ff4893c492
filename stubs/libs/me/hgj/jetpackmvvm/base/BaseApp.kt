// Stand-in for JetpackMvvm (not served): the app's Application base, which publishes itself as appContext.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application

/** Same as [appContext], for callers that ask for it as a function. */
@JvmName("requireAppContext")
fun getAppContext(): Application = appContext

open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
    }
}
