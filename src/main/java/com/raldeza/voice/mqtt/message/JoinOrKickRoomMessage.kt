/*
 * Describes a user in a room event; every property has a default, so an instance can be built with
 * no arguments.
 */
package com.raldeza.voice.mqtt.message

import com.raldeza.voice.data.GradeInfo
import com.raldeza.voice.util.getUserId

/**
 * user_id defaults to getUserId() at construction, while goods and grade_info stay mutable and
 * null until assigned.
 */
data class JoinOrKickRoomMessage(
    val charm_badge: String = "",
    val charm_grade: Int = 0,
    val display_id: Int = 0,
    val role: Int = 0,
    val room_id: Int = 0,
    val room_role: Int = 0,
    val type: Int = 0,
    val user_id: String = getUserId(),
    val user_image: String = "",
    val user_name: String = "",
    val wealth_badge: String = "",
    val wealth_grade: Int = 0,
    var goods: MicGoods? = null,
    var grade_info: GradeInfo? = null,
    )
