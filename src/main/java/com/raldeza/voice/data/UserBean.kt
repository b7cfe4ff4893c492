/*
 * Groups a user's profile, gold, grade, room and gift data with key, token, fan count and
 * relationship; mic_num defaults to 0.
 */
package com.raldeza.voice.data

data class UserBean(
    var gold_info: GoldInfo,
    var grade_info: GradeInfo,
    var info: UserBaseInfoBean,
    val key: String,
    val logoff_time: Int,
    val fans:Int,
    var relationship: Int,
    val token: String,
    val room_info: UserInRoomInfo,
    val gift_info: UserCardInGiftInfo,
    var mic_num:Int=0
)
