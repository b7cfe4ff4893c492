package com.raldeza.voice.data

/**  话题实体*/
data class TopicsBean(
    val id: Int,
    val name: String,
    val count: Int,
    val topic_content: String,
    val label: Int,
    var checked: Boolean = false
)
