/*
 * Holds two integer totals, sum_add and sum_reduce, with no net value.
 */
package com.raldeza.voice.data

data class SumGains(
    val sum_add: Int,
    val sum_reduce: Int,
)
