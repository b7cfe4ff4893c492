package com.raldeza.voice.data

/**
 * Both privilege lists hold Int codes and are declared non-null, so an empty list means no entries
 * rather than a missing field.
 */
data class NobilityLevel(
    // 当前等级名称
    val now_noble_name:String,
    // 当前
    val now_grade_big_medal:String,
    // 贵族勋章
    val now_grade_medal:String,
    // 当前升级所需总经验
    val now_grade_exp:Int,
    val now_grade_add_wealth:Int,
    //防止降级所需
    val keep_exp:Int,
    //下一个等级名称
    val next_noble_name:String,
    // 距离下级所需经验
    val update_should_exp:Int,
    // 是贵族的时间
    val vip_time: Long,
    //到期时间 为0 说明永久
    val due_time: Long,
    // 贵族升1级经验
    val exp_100: Int,
    // 特权
    val now_grade_auth:List<Int>,
    // 当前未解锁的特权权限
    val user_auth:List<Int>
)
