// Stand-in for XUpdate (not served): global settings for version checks, and the entry to run one.
package com.xuexiang.xupdate

import android.app.Application
import android.content.Context
import com.xuexiang.xupdate.proxy.IUpdateHttpService

class XUpdate private constructor() {
    internal var wifiOnly = true
    internal var get = false
    internal val params = LinkedHashMap<String, Any>()
    internal var httpService: IUpdateHttpService? = null

    fun isWifiOnly(wifiOnly: Boolean) = apply { this.wifiOnly = wifiOnly }

    fun isGet(get: Boolean) = apply { this.get = get }

    /** Sent with every version check. */
    fun param(key: String, value: Any) = apply { params[key] = value }

    fun setIUpdateHttpService(service: IUpdateHttpService) = apply { httpService = service }

    fun init(application: Application) {}

    companion object {
        private val instance = XUpdate()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun newBuild(context: Context) = UpdateManager.Builder(context)
    }
}
