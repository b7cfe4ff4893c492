/*
 * Holds integer StartTime and EndTime bounds for a chorus clip.
 */
package com.raldeza.voice.data

/**
 * EndTime comes first, so positional calls pass the end before the start.
 */
data class ChorusClipSet(val EndTime: Int, val StartTime: Int)
