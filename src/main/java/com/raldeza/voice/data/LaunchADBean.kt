/*
 * Holds one launch ad: its link, id, topic name, topic icon and version string.
 */
package com.raldeza.voice.data

data class LaunchADBean(
    val ad_link: String,
    val id: Int,
    val topic_icon: String,
    val topic_name: String,
    val version: String
)
