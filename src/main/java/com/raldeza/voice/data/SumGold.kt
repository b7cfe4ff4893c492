package com.raldeza.voice.data

//金币记录统计数据
data class SumGold(
    val sum_add: Int,
    val sum_reduce: Int,
)
