/*
 * Describes one gift entry by its id, name, picture and integer price.
 */
package com.raldeza.voice.data

data class DataMagicBox(
    val gift_name: String,
    val gift_picture: String,
    val gift_price: Int,
    val id: Int
)
