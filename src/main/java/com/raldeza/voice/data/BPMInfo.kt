package com.raldeza.voice.data

/**
 * 类型:String；说明:bpm字段；
 *
 * 类型:Int；说明:bpm值；
 */
data class BPMInfo(
    val Type: String,
    val Value: Int,
)
