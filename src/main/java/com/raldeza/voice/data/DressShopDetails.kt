/*
 * Groups one shop item with a nullable list of sub-items of the same item type.
 */
package com.raldeza.voice.data

data class DressShopDetails(
    val self_info: DressShopItem,
    val sub_info: List<DressShopItem>?
)
