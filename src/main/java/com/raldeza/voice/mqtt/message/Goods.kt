/*
 * Describes one goods item with read-only properties, including a nested list of VFX entries; data
 * class equality compares every property.
 */
package com.raldeza.voice.mqtt.message

data class Goods(
    val address: String,
    val category_id: Int,
    val dead_time: Int,
    val description: String,
    val id: Int,
    val is_hot: Int,
    val is_suit: Int,
    val is_wear: Int,
    val label_one: Int,
    val label_three: Int,
    val label_two: Int,
    val name: String,
    val picture: String,
    val position: Int,
    val status: Int,
    val vfx: List<VFX>
)
