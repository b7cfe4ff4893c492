/*
 * Collects a user's dynamic, fans, gold, grade, room and gift data with online value and visitor
 * count; only flow_type can be reassigned.
 */
package com.raldeza.voice.data

data class UserCenterBean(
    val dynamic_info: DynamicInfo,
    val fans_info: FansInfo,
    val gold_info: GoldInfo,
    val grade_info: GradeInfo,
    val info: UserBaseInfoBean,
    val online: Int,
    val room_info: RoomInfo,
    val user_gift_info: UserGiftInfo,
    val visitor_count: Int,
    var flow_type: Int
)
