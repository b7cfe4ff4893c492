/*
 * Holds one user's record as a single value, grouping account, profile and restriction flags with
 * the nested HxInfo, TencentInfo, GoldInfo and GradeInfo objects.
 */
package com.raldeza.voice.data

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property; photos is
 * the only var, so it alone can be reassigned after construction, and any other change needs copy.
 */
data class UserListBean(
    val user_id: String,
    val passwd: String,
    val display_id: Int,
    val sex: Int,
    val name: String,
    val head_icon: String,
    val status: Int,
    val birthday: Int,
    val city: String,
    val register_city: String,
    val sign: String,
    val create_time: Int,
    val update_time: Int,
    val phone: String,
    val register_ip: String,
    val hx_info: HxInfo,
    var photos: List<String>,
    val job: String,
    val user_role: Int,
    val agora_uid: Int,
    val voice: String,
    val head_icon_review_id: String,
    val idcard_id: String,
    val origin_display_id: Int,
    val display_id_type: Int,
    val online: Int,
    //    是否可以转账  1:可以转账，0:不可以转账
    val transfer_account_power: Int,
    val mute_hot_chat :Int,//是否禁止房间公屏聊天 1:禁用 ; 0启用
    val mute_private_chat:Int,//是否禁止私聊 1:禁用 ; 0启用
    val mute_room: Int,//是否禁止进入房间 1:禁用 ; 0启用
    val teen_mode: Int,
//    0： 未开启； 1:已开启
    val teen_password: String,
    val register_device_code: String,
    val tencent_info: TencentInfo,
    val gold_info: GoldInfo,
    val grade_info: GradeInfo,
    val exterior_room_id: String
)
