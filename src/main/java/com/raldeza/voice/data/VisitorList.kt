/*
 * Holds a list of Visitor records in one value-compared data object.
 */
package com.raldeza.voice.data

data class VisitorList(
    val list: List<Visitor>
)
