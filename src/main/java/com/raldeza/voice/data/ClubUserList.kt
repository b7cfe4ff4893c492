package com.raldeza.voice.data

/**
 * user_id is a String here, while ClubSh.chairman_id is an Int.
 */
data class ClubUserList(
    val user_id: String,
    /**累计金额*/
    val serial_sum: Int,
    /**会员等级  1:成员  2：管理员 3会长*/
    val member_type: Int,
    //创建时间
    val created_at: Long,
    val user_info: ClubAuditsUserInfo,
)
