/*
 * Describes one topic: ids, sort order, state, type, name, colour and images.
 */
package com.raldeza.voice.data

data class RoomTagsBean(
    val category_id: Int,
    val sort: Int,
    val sub_category_id: Int,
    val topic_background: String,
    val topic_color: String,
    val topic_icon: String,
    val topic_id: Int,
    val topic_name: String,
    val topic_picture: String,
    val topic_state: Int,
    val topic_type: Int,
    var select: Boolean = false

)
