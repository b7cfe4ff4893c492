/*
 * Holds one dress entry: ids, display text, integer flags, a deadline and optional effect and
 * price lists; only category_name can be changed after construction.
 */
package com.raldeza.voice.data

data class MyDressListItem(
    val id: Int,
    val name: String,
    val description: String,
    val category_id: Int,
    val picture: String,
    val address: String,
    val status: Int,
    val label_one: Int,
    val is_suit: Int,
    // 是否佩戴
    val is_wear: Int,
    val dead_time: Long,
    val vfx: List<dressVfx>?,
    val price_infos: List<DressItemPriceInfos>?,
    val font_color: String?,
    var category_name: String?,
) {
    /**
     * Returns the same value as the is_wear property; the JVM name keeps this function's signature
     * apart from the property's getter.
     */
    @JvmName("isWearOf") fun is_wear() = is_wear
}
