/*
 * Holds one top-up product's price, status, gold amount and timestamps; only select is mutable,
 * and it starts false so each item can be toggled.
 */
package com.raldeza.voice.data

data class TopUpPrice(
    val id: Int,
    val product_name: String,
    val product_price: Double,
    val product_status: Int,
    val exchange_gold: Int,
    val create_time: Int,
    val update_time: Int,
    var select:Boolean=false
)
