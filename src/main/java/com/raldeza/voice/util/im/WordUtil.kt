/*
 * Resolves a string resource through the application context, so callers need no Context of their
 * own.
 */
package com.raldeza.voice.util.im

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

object WordUtil {
    @JvmStatic
    fun getString(@StringRes res: Int): String = Utils.getApp().getString(res)
}
