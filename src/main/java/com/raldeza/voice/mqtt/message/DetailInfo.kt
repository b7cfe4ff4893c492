/*
 * Groups gift, user, room and game records; obtain_gift_infos can be reassigned and starts as a
 * new empty list for each instance.
 */
package com.raldeza.voice.mqtt.message

data class DetailInfo (
    val obtain_gift_info: ObtainGiftInfo,
    val obtain_user_info: ObtainUserInfo,
    val operate_user_info: ObtainUserInfo,
    val is_float: Int = 0,
    val room_id: Int,
    val user_info: UserInfo,
    val game_info: GameInfo,
    var obtain_gift_infos: MutableList<ObtainGiftInfo> = mutableListOf()
)
