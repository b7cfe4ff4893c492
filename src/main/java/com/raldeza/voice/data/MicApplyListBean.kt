/*
 * Immutable result holding a list of Apply entries plus count and is_apply integers.
 */
package com.raldeza.voice.data

data class MicApplyListBean(
    val applys: List<Apply>,
    val count: Int,
    val is_apply: Int
)
