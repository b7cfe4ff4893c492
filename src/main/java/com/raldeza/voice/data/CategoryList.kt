package com.raldeza.voice.data

/**
 * The property shares its name with the element type it holds.
 */
data class CategoryList(
    val CategoryInfo: List<CategoryInfo>
)
