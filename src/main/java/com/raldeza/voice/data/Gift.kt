/*
 * Gift record whose fields all default to zero or empty, allowing no-argument construction.
 */
package com.raldeza.voice.data

data class Gift(
    val gift_id: Int = 0,
    val gift_name: String = "",
    val gift_num: Int = 0,
    val gift_picture: String = "",
    val gift_price: Int = 0,
    val gift_vfx: String = "",
    val max_send_user_head: String = ""
)
