package com.raldeza.voice.util.im

import android.os.SystemClock

/** Guards against double taps: a click counts only 500 ms after the last one that counted. */
object ClickUtil {
    private var lastClick = 0L

    @JvmStatic
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < 500) return false
        lastClick = now
        return true
    }
}
