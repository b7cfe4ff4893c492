/*
 * Holds a mutable list of detail entries, plus total and unread counts that default to zero.
 */
package com.raldeza.voice.data

data class SystemNoticeBean(
    var detail: MutableList<DetailBean>,
    var total: Int = 0,
    var unread_count: Int = 0
)
