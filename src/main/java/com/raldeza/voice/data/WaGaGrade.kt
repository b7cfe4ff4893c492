package com.raldeza.voice.data

/**
 * Description : 查看自己的挖矿等级
 */
data class WaGaGrade(
    val user_grade: UserGrade,      //用户等级信息
)
