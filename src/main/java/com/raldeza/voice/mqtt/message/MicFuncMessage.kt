package com.raldeza.voice.mqtt.message

/**
 * 踱步麦克风 | 上麦权限
 * */
data class MicFuncMessage(
    val heart_num: Int, //麦上用户心动值
    val type: Int,      //触发类型：1麦克风开启，0麦克风关闭 2在麦上 4不在麦上
    val func_int: Int,       //麦克风开关状态：1开启，0关闭
    val func_string: String, //volume：音量
    val mic_num: Int,         //麦位
    val room_id: Int
)
