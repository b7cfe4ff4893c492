/*
 * Carries one room's people count and hotness; user_image may be null.
 */
package com.raldeza.voice.mqtt.message

data class HotAndPeopleNumMessage(
    val people_num: Int,
    val room_hot: Int,
    val room_id: Int,
    val is_update_user_image: Int,
    val user_image: List<String>?
)
