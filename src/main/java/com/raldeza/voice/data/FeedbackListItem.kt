/*
 * Read-only record of one feedback entry; type is an integer code and create_time is a Long.
 */
package com.raldeza.voice.data

data class FeedbackListItem(
    val id: Int,
    val type: Int,
    val advice: String,
    val create_time: Long
)
