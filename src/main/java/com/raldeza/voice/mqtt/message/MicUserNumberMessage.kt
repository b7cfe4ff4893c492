package com.raldeza.voice.mqtt.message

/**
 * 踱步麦克风 | 申请上麦人数
 * */
data class MicUserNumberMessage(
    val room_id: Int,
    val apply_person_num: Int //上麦申请人数
)
