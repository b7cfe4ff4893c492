/*
 * Holds one track entry; only playing is mutable, and it starts as false.
 */
package com.raldeza.voice.data

data class BGMListBean(
    val author: String,
    val link: String,
    val playUrl: String,
    val songId: Int,
    val title: String,
    var playing: Boolean = false
)
