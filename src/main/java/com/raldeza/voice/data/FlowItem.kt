/*
 * Read-only per-user record; is_red and online are stored as plain integers rather than booleans.
 */
package com.raldeza.voice.data

data class FlowItem(
    val user_id: String,
    val name: String,
    val head_icon: String,
    val sex: Int,
    val sign: String,
    val is_red: Int,
    val online: Int
)
