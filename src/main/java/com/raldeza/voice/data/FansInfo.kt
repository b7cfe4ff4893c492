/*
 * Value holder for three integer counters (fans, flow, friend), compared by value as a data class.
 */
package com.raldeza.voice.data

data class FansInfo(
    val fans: Int,
    val flow: Int,
    val friend: Int
)
