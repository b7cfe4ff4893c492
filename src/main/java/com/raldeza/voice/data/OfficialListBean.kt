/*
 * Immutable record of an id, an integer type, text content and a Long create_time.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class OfficialListBean(
    val id: Int,
    val type: Int,
    val content: String,
    val create_time: Long
)
