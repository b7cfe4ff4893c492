/*
 * Immutable record pairing a title and text with an Int image value.
 */
package com.raldeza.voice.ui.settings

data class SysAdmin(
    val title:String,
    val text:String,
    val img:Int
    )
