/*
 * Holds one category's id and name plus an optional list of shop items.
 */
package com.raldeza.voice.data

data class hotCat(val category_id : Int,val category_name : String,val boutique : List<DressShopItem>?)
