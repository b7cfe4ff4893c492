/*
 * Pairs a list of articles with a separately stored count value.
 */
package com.raldeza.voice.data

data class ArticlesBean(
    val articles: List<Article>,
    val count: Int
)
