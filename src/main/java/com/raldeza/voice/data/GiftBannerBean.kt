/*
 * Banner data whose two DataMagicBox lists are nullable, so readers must handle a missing list.
 */
package com.raldeza.voice.data

data class GiftBannerBean(
    val background: String,
    val banner_mode: Int,
    val data_gift_set: List<DataMagicBox>?,
    val data_magic_box: List<DataMagicBox>?,
    val extra: Int,
    val jump_url: String
)
