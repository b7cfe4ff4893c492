/*
 * Wraps a list of CategoryInfo entries as one object.
 */
package com.raldeza.voice.data

data class CategoryList(
    val categoryInfo: List<CategoryInfo>
)
