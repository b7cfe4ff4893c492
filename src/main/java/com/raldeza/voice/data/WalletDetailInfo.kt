package com.raldeza.voice.data

/**
 * Description : 金额变动详情
 */
data class WalletDetailInfo(
    val user_name: String,          //用户昵称
    val user_display_id: Int,       //用户显示ID
    val serial_number: String,      //流水号
    val user_id: String,            //用户id
    val src: String,                //用户头像
    val apply_status: Int,          //申请状态 默认为 2  0 否 1线上  2线下
    val apply_reason: String,       //申请原因
    val topic: String,              //信息
    val event: Int,                 //事件类型
    val event_type: Int,            //事件类型：1是上分,2是下分，3是已提出，4是未提出
    val profit_num: Int,            //佣金
    val info: String?,               //提示
    val create: Long,
    val before: Number,
    val change: Number,
    val after: Number,
    val reason: String,
    val recharge_type: Int          //1、线上充值 2、线下充值
)
