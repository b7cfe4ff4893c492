/*
 * Holds the same counters as FansInfo plus visitor: four integers, compared by value.
 */
package com.raldeza.voice.data

data class FlowNumBean(
    val fans: Int,
    val flow: Int,
    val visitor: Int,
    val friend: Int
)
