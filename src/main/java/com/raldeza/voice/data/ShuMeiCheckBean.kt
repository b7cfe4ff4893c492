/*
 * Holds a check record's id, risk_level and description; only content is reassignable.
 */
package com.raldeza.voice.data

data class ShuMeiCheckBean(
    val description: String,
    val record_id: Int,
    val risk_level: String,
    var content: String,
) {
}
