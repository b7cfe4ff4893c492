/*
 * Describes one gift entry with price, count, timing and flag fields, all required because none
 * has a default.
 */
package com.raldeza.voice.data

/**
 * Times and is_ flags are plain Int values, so how they are encoded is up to the code that reads
 * them.
 */
data class GiftBagInfo(
    val charm: Int,
    val create_time: Int,
    val delete_time: Int,
    val end_time: Int,
    val gift_heart_num: Int,
    val gift_lock_num: Int,
    val gift_name: String,
    val gift_num: Int,
    val gift_picture: String,
    val gift_price: Int,
    val gift_theme: String,
    val gift_vfx: String,
    val id: Int,
    val is_activity: Int,
    val is_hot: Int,
    val is_star: Int,
    val is_time_limit: Int,
    val label: String,
    val sort: Int,
    val start_time: Int,
    val state: Int,
    val sub_category_id: Int,
    val update_time: Int,
    val wealth: Int
)
