/*
 * Describes one nobility grade with its value thresholds, bonuses, medal strings and authority
 * ids; NobilityLevelList holds a list of these.
 */
package com.raldeza.voice.data

data class NobilityLevelItem(
    val id:Int,
    val grade:Int,
    val name:String,
    //增长贵族值
    val growth_value:Int,
    val keep_value:Int,
    // 降级贵族值
    val downgrade_value:Int,
    // 勋章
    val medal:String,
    val pop_bonus:Int,
    val exp_bonus:Int,
    val auth:List<Int>,
    val big_medal:String,
)
