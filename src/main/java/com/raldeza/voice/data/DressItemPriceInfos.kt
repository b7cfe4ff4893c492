/*
 * Pairs an integer price with an integer count of days for a dress item.
 */
package com.raldeza.voice.data

data class DressItemPriceInfos(val price: Int, val days: Int)
