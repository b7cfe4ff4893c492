/*
 * Category record in which every field has a default, so it builds with no arguments; only select
 * is mutable.
 */
package com.raldeza.voice.data

data class CategoryInfo(
    //图标
    val category_icon: String = "",
    //话题名称
    val category_name: String = "",
    val category_type: Int = 0,
    val id: Int = 0,
    val p_category: Int = 0,
    var select: Boolean = false
)
