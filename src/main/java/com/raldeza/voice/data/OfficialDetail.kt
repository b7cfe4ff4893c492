/*
 * Holds a mutable list of OfficialListBean entries alongside two integer counts.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class OfficialDetail(
    var detail: MutableList<OfficialListBean>,
    val unread_count: Int,
    val total: Int
)
