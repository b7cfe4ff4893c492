package com.raldeza.voice.data

/**
 * Description : 金额变动
 */
data class WalletDetail(
    val count: Int,             //数量
    val infos: List<WalletDetailInfo>?,    //详情
    val sum_gold: SumGold,      //总支出
    val sum_gains: SumGains     //总收益
)
