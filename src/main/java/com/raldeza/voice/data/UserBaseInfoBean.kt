/*
 * Holds one user's profile, account and chat-service details as a Kotlin data class, so equality,
 * hashing, copy and destructuring cover every constructor field.
 */
package com.raldeza.voice.data

/**
 * Only the var fields, such as name, photos and teen_mode, can change on an existing instance;
 * photos may be null, and room_id alone has a default, 0.
 */
data class UserBaseInfoBean(
    val agora_uid: Long,
    var birthday: Long,
    val display_id: Int,
    val display_id_type: Int,
    var head_icon: String,
    val head_icon_review_id: String,
    val hx_info: HxInfo,
    val idcard_id: String,
    val job: String,
    val mute_hot_chat: Int,
    val mute_private_chat: Int,
    val mute_room: Int,
    val room_id: Int = 0,
    var name: String,
    val online: Int,
    val origin_display_id: Int,
    var phone: String,
    var photos: MutableList<String>?,
    val register_device_code: String,
    var sex: Int,
    val status: Int,
    var teen_mode: Int,
    var teen_password: String,
    val transfer_account_power: Int,
    val user_id: String,
    val user_role: Int,
    val voice: String,
    val city: String,
    val create_time: Long,
    val passwd: String,
    val register_city: String,
    val register_ip: String,
    val sign: String,
    val update_time: Long,
    val exterior_room_id: Int,
    val tencent_info: TencentInfo,
    var is_recommend: Boolean
)
