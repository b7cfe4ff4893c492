/*
 * Immutable banner record in which all eight fields are required and none is nullable.
 */
package com.raldeza.voice.data

data class BannerBean(
    val explain_img_url: String,
    val id: Int,
    val img_url: String,
    val link_url: String,
    val sort: Int,
    val position: Int,
    val title: String,
    val type: Int
)
