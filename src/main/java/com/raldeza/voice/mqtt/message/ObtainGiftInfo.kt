/*
 * Holds one received gift's level, name, count, media and 0/1 display flags.
 */
package com.raldeza.voice.mqtt.message

/**
 * suit_detail nests entries of this same type, so one gift can carry others.
 */
data class ObtainGiftInfo(

    //等级
    val gift_level: Int,
    //礼物名称
    val gift_name: String,
    //礼物数量
    var gift_num: Int,
    //图片
    val gift_picture: String = "",
    //动画
    val gift_vfx: String = "",

    var id: Int,
    //0-不显示头像框；1-显示
    var show_top: Int,
    //0-不显示底部气泡；1-显示
    var show_bot: Int,

    var suit_detail: List<ObtainGiftInfo>
)
