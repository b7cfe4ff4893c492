/*
 * Pairs an integer count with a list of UserInfo entries.
 */
package com.raldeza.voice.data

import androidx.annotation.Keep

@Keep
data class OnlineUserBean(
    val count: Int,
    val userInfos: List<UserInfo>
)
