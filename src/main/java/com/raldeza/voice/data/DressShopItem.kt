/*
 * Holds one item's fields, all read-only except category_name, which can be reassigned later; vfx,
 * price_infos and font_color may be null.
 */
package com.raldeza.voice.data

data class DressShopItem(
    val id: Int,
    val name: String,
    val label_one: Int,
    val status: Int,
    val descriptionval: String,
    val category_id: Int,
    val picture: String,
    val address: String,
    val vfx: List<DressItemVfx>?,
    val price_infos: List<DressItemPriceInfos>?,
    val font_color: String?,
    var category_name: String?
)
