/*
 * Pairs a user_id with a read-only list of SendGiftInfo entries.
 */
package com.raldeza.voice.data

data class UserGetGiftInfo(
    val send_gift_infos: List<SendGiftInfo>,
    val user_id: String
)
