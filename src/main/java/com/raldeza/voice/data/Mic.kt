/*
 * Mic state whose fields are reassignable except func_int; every field has a default, so Mic()
 * yields mic_num -1, zero integers, select false and null goods.
 */
package com.raldeza.voice.data

import com.raldeza.voice.mqtt.message.Goods
import com.raldeza.voice.mqtt.message.MicUserInfo

data class Mic(
    var heart: Int = 0,
    var mic_num: Int = -1,
    val func_int: Int = 0,
    var mic_user_info: MicUserInfo = MicUserInfo(),
    var room_mic_ban: Int = 0,
    var room_mic_lock: Int = 0,
    var select:Boolean = false,
    var goods: Goods? = null
)
