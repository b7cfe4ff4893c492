package com.raldeza.voice.mqtt.message

/**
 * 麦克风用户信息
 * */
data class MicUserInfo(
    val agora_uid: Int = 0,
    val ex_user_id: Int = 0,
    val goods: MicGoods? = null,
    val is_ban_chat: Int = 0,
    val is_ban_mic: Int = 0,
    val personal_permission: Int = 0,
    val sex: Int = 0,
    val user_id: String = "",
    val im_account: String = "",
    val user_image: String = "",
    val user_name: String = ""
)
