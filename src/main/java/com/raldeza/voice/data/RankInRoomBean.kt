/*
 * Immutable record combining a BillboardUserInfo list and an experience count with two UserInfoX
 * values.
 */
package com.raldeza.voice.data

data class RankInRoomBean(
    val billboard_user_infos: List<BillboardUserInfo>,
    val experience_count: Int,
    val user_info: UserInfoX,
    val last_first_user: UserInfoX
)
