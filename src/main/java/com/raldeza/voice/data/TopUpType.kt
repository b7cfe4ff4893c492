/*
 * Groups one TopUpTypeItem for android and another for ios.
 */
package com.raldeza.voice.data

data class TopUpType(
    val android: TopUpTypeItem,
    val ios: TopUpTypeItem
)
