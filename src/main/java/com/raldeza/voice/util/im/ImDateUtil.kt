package com.raldeza.voice.util.im

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/** Times of chat messages, which the IM SDK stamps in seconds. */
object ImDateUtil {
    /** A gap of five minutes or more between messages shows the time again. */
    private const val CLOSE_ENOUGH_SECONDS = 5 * 60

    /** "HH:mm" for today, "yyyy-MM-dd HH:mm" otherwise. */
    @JvmStatic
    fun getTimestampString(timestamp: Long): String {
        val millis = timestamp * 1000
        val pattern = if (DateUtils.isToday(millis)) "HH:mm" else "yyyy-MM-dd HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    @JvmStatic
    fun isCloseEnough(time1: Long, time2: Long): Boolean = abs(time1 - time2) < CLOSE_ENOUGH_SECONDS
}
