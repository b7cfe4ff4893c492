/*
 * Pairs an OperatorUserGold with a list of UserGetGiftInfo entries returned together.
 */
package com.raldeza.voice.data

data class GiveGiftBean(
    val operator_user_gold: OperatorUserGold,
    val user_get_gift_infos: List<UserGetGiftInfo>
)
