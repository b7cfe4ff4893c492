/*
 * Holds one article record, with category ids, state and integer create and update times.
 */
package com.raldeza.voice.data

data class ArticleList(
    val id: Int,
    val article_name: String,
    val category_id: Int,
    val sub_category_id: Int,
    val content: String,
    val thumb_img: String,
    val state: Int,
    val create_time: Int,
    val update_time: Int
)
