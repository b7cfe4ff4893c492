/*
 * Pairs a list entry's title with an integer state.
 */
package com.raldeza.voice.ui.settings

data class LogoOfList(
    val title: String,
    val state: Int,
)
