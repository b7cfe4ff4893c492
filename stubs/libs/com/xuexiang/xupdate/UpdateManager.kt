// Stand-in for XUpdate (not served): checks for a new version through the app's IUpdateHttpService and
// parser, and offers a found update in a plain dialog (a forced update cannot be dismissed).
package com.xuexiang.xupdate

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.proxy.IUpdateParser

class UpdateManager private constructor(
    private val context: Context,
    private val updateUrl: String?,
    private val parser: IUpdateParser?
) {

    class Builder(private val context: Context) {
        private var updateUrl: String? = null
        private var parser: IUpdateParser? = null

        fun updateUrl(url: String) = apply { updateUrl = url }

        fun updateParser(parser: IUpdateParser) = apply { this.parser = parser }

        fun build() = UpdateManager(context, updateUrl, parser)

        fun update() = build().update()
    }

    /** Asks the version server, then shows the update if the parser finds one. */
    fun update() {
        val settings = XUpdate.get()
        val service = settings.httpService ?: return
        val url = updateUrl ?: return
        if (settings.wifiOnly && !NetworkUtils.isWifiConnected()) return
        val callback = object : IUpdateHttpService.Callback {
            override fun onSuccess(result: String) {
                try {
                    val p = parser ?: return
                    if (p.isAsyncParser) p.parseJson(result) { update(it) } else update(p.parseJson(result))
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(throwable: Throwable) {
                LogUtils.e("版本检查失败", throwable)
            }
        }
        if (settings.get) service.asyncGet(url, settings.params, callback)
        else service.asyncPost(url, settings.params, callback)
    }

    /** Shows [entity] when it has an update; "更新" opens its download address. */
    fun update(entity: UpdateEntity?) {
        if (entity == null || !entity.isHasUpdate) return
        Handler(Looper.getMainLooper()).post {
            val builder = AlertDialog.Builder(context)
                .setTitle("发现新版本 ${entity.versionName.orEmpty()}")
                .setMessage(entity.updateContent)
                .setCancelable(!entity.isForce)
                .setPositiveButton("更新", null)
            if (!entity.isForce) builder.setNegativeButton("取消", null)
            val dialog = builder.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                if (!entity.isForce) dialog.dismiss()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.downloadUrl)))
            }
        }
    }
}
