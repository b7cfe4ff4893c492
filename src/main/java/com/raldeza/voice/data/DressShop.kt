/*
 * Holds a total count and a detail list that may be null, so readers must handle its absence.
 */
package com.raldeza.voice.data

data class DressShop(val total: Int, val detail: List<DressShopDetails>?)
