/*
 * Wraps a read-only FlowItem list with a total that can be reassigned separately from the list.
 */
package com.raldeza.voice.data

data class FlowData(
    val list: List<FlowItem>,
    var total: Int
)
