/*
 * Holds one article's name, content, id and thumbnail image string.
 */
package com.raldeza.voice.data

data class Article(
    val article_name: String,
    val content: String,
    val id: Int,
    val thumb_img: String
)
