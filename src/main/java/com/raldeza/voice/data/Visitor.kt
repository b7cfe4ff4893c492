package com.raldeza.voice.data

/**
 * Description : <访客>
 */
data class Visitor(
    val create_time: Long,      //访问时间
    val update_time: Long,      //更新时间
    val visit_times: Int,       //点击数
    val user_id: String,        //用户ID
    val name: String,           //用户名称
    val head_icon: String,      //用户头像url
    val display_id: Int,        //显示ID
    val sex: Int,               //性别： 1男 2女 0 未设置
    val birthday: Long,         //生日
    val is_mysterious: Int,      //隐身：1、显示 2、隐身
    val room_id: Int,           //房间id
    val online: Int,            //1、在线 2 游戏中 3、在麦上 0、离线
    val im_account: String,     //IM账号
    val flow_type: Int          //1、漫游 2、普通
)
