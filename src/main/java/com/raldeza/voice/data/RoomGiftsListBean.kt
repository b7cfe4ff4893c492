/*
 * Describes one room gift, with a mutable selection flag and lock state.
 */
package com.raldeza.voice.data

data class RoomGiftsListBean(
    val gift_num: Int,
    val id: Int,
    val is_box: Boolean = false,
    val gift_name: String = "",
    var name: String = gift_name,
    val gift_picture: String = "",
    var picture: String = gift_picture,
    val gift_price: Int = 0,
    var price: Int = gift_price,
    val sort: Int,
    val tag: List<Tag>,
    val banner: GiftBannerBean? = null,
    var is_user_lock: Int = 0, // 在房间是否被锁定
    var select: Boolean = false
)
