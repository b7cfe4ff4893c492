package com.raldeza.voice.util

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.ToastUtils

/**
 * Runtime permissions the app asks for before a job: the block runs only once they are granted.
 */
object PermissionUtils {
    fun audio(activity: Activity, onGranted: () -> Unit) {
        if (com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            onGranted()
            return
        }
        com.blankj.utilcode.util.PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
            .callback { isAllGranted, _, _, _ ->
                if (isAllGranted) onGranted() else ToastUtils.showShort("需要麦克风权限")
            }
            .request()
    }
}
