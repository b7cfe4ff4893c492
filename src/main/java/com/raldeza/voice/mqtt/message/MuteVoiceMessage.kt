package com.raldeza.voice.mqtt.message

/**
 * 踱步麦克风 | 禁言
 * */
data class MuteVoiceMessage(
    val room_id: Int,     //房间id
    val user_id: String,  //踱步被禁言人ID
    val ex_user_id: Int,  //踱步被禁言人外部ID
    val func_int: Int,    //禁言或解禁:0禁言状态, 1解禁
    val notice: Int //是否发送被禁言人：0不发送, 1发送
)
