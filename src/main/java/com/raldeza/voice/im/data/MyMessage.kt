package com.raldeza.voice.im.data

/**
 * Every field has a default, so an empty message can be built; equality compares all fields.
 */
data class MyMessage(
    var mesgType: Int = 0,//消息类型

    var userName: String = "",//用户昵称

    var user_id: String = "",//用户id

    var imUserId: String = "",//用户融云id

    var head_icon: String = "",//用户头像

    var mesgText: String = "",//用户内容

    var mesgImage: String = "",//消息的图片

    var getUserName: String = "",//被送的用户的名称

    var getUserID: String = "",//被送的用户的id

    var giftName: String = "",//礼物名称

    var giftNum: Int = 0,//礼物数量

    var giftUrl: String = "",//礼物地址

    var mesgBg:String = ""//气泡
)
