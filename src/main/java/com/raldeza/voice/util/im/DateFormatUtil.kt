package com.raldeza.voice.util.im

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    /** Now, to the millisecond, for file names: e.g. 20240131235959123. */
    @JvmStatic
    fun getCurTimeString(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
}
