package com.raldeza.voice.data

/**
 * Description : 分类
 */
data class WalletDetailIcons(
    val id: Int,                //id
    val name: String,           //名称
    val image: String           //图标
)
