/*
 * Holds the two integer values, wexin and ali, for one platform.
 */
package com.raldeza.voice.data

data class TopUpTypeItem(
    val wexin: Int,
    val ali: Int
)
