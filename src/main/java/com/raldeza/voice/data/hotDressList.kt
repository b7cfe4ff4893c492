/*
 * Groups an optional list of categories with an optional list of suit items.
 */
package com.raldeza.voice.data

data class hotDressList(val category_info : List<hotCat>?,val suit_info : List<DressShopItem>?)
