/*
 * Holds one room's details as a data class. Most fields are var, so callers can update follow,
 * ban, mic-apply and display state in place. Because equals and hashCode use these current values,
 * a mutated instance should not sit in a hash-based set or map.
 */
package com.raldeza.voice.data

import com.raldeza.voice.mqtt.message.MicGoods

data class RoomInfoBean(
    var exterior_room_id: Int,
    var image: String,
    val people_num: Int,
    var personal_permission: Int,//1群管，3房主，0普通人
    var room_bulletin: String,
    val room_hot: Int,
    val is_beautiful_number: Int,
    var room_name: String,
    val top_3_user_info: List<Top3UserInfo>,
    val chat_id: String,
    var is_ban_chat: Int,//是否被禁言1禁言，0不禁言
    var is_follow: Int,
    var is_heart: Int,
    var user_wear_goods: MicGoods? = null, //我在这个房间内对应的连麦时的装扮
    var role: Int = 0,
    var is_mic_apply: Int,
    var room_background_image: String,
    val room_id: Int,
    var room_is_chat: Int,
    var mic_apply_num: Int,
    var room_description_topic: String,
    var room_description: String,
    var room_hello_text: String,
    var is_texiao_show: Boolean,
    var guild_role: GuildRole
) {
    // Accessor forms some callers use
    @JvmName("isFollowOf") fun is_follow() = is_follow
    /**
     * These functions get explicit JVM names, isFollowOf and setFollowOf. They read and write the
     * same is_follow property that its generated accessors use.
     */
    @JvmName("setFollowOf") fun set_follow(follow: Int) { is_follow = follow }
    @JvmName("isTexiaoShowOf") fun is_texiao_show() = is_texiao_show
}
