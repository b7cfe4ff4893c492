package com.raldeza.voice.data

/**
 * A single status code; the comment below lists only the values 1, 2 and 3.
 */
data class MyGuildStatusBean(
    /*是否加入公会
    1.尚未入会
    2.已加入
    3.申请中
    */
    val status: Int
)
