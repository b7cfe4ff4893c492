package com.raldeza.voice.data

/**
 * Latest app version. app_type 1 is Android; update_type 1 or 2 forces the update.
 */
data class AppVersionBean(
    val app_type: Int,
    val update_type: Int,
    val version_num: String,
    val update_content: String,
    val update_address: String
)
