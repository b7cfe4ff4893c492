/*
 * Fills RoomActivity's float-screen banner from one GiftMessage. The message picture becomes the
 * background, and a gift image plus coloured rich text becomes the line. The text format depends
 * on whether obtain_gift_infos is null.
 */
package com.raldeza.voice.ui.room

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.mqtt.message.GiftMessage

/**
 * Used as a plain function: calling it with a GiftMessage binds that message into the activity's
 * float-screen views.
 */
internal class FloatScreenAnimBinder(private val activity: RoomActivity) : (GiftMessage) -> Unit {
    override fun invoke(it: GiftMessage) {
        LogUtils.d("开始展示飘屏")
        val dataBinding = activity.mDatabind
        Glide.with(activity).load("https://media.example/" + it.picture).into(
            dataBinding.ivFloatScreen
        )
        // A null obtain_gift_infos means a plain gift from one user to another, taken from
        // obtain_gift_info. Otherwise the message is a game win.
        if (it.detail_info.obtain_gift_infos == null) {
            val bean = it.detail_info.obtain_gift_info
            Glide.with(activity).load("https://media.example/" + bean.gift_picture).into(
                dataBinding.ivAvatar
            )
            // The leading spaces pad the text to the right of the banner start. Names and the gift
            // part get their own fixed ARGB colours, and the connecting words are white.
            SpanUtils.with(dataBinding.tvFloatScreen)
                .append("           哇塞~ ").setForegroundColor(activity.getColor(R.color.white))
                .append(it.detail_info.operate_user_info.name).setForegroundColor(0xFFB9E0FF.toInt())
                .append(" 送给了 ").setForegroundColor(activity.getColor(R.color.white))
                .append(it.detail_info.obtain_user_info.name).setForegroundColor(0xFFB9E0FF.toInt())
                .append(" " + bean.gift_name + "x" + bean.gift_num)
                .setForegroundColor(0xFFFFD65D.toInt()).create()
        } else {
            // Only the first won gift is shown, in both the image and the text, so the list must
            // hold at least one entry.
            Glide.with(activity).load("https://media.example/" + it.detail_info.obtain_gift_infos[0].gift_picture).into(
                dataBinding.ivAvatar
            )
            // Reads as the winner, then the game name, then the first gift with its count, e.g.
            // gift name "x" 2.
            SpanUtils.with(dataBinding.tvFloatScreen)
                .append("           哇塞！恭喜 ").setForegroundColor(activity.getColor(R.color.white))
                .append(it.detail_info.user_info.name).setForegroundColor(0xFFB9E0FF.toInt())
                .append(" 在 ").setForegroundColor(activity.getColor(R.color.white))
                .append(it.detail_info.game_info.game_name).setForegroundColor(0xFFB9E0FF.toInt())
                .append(" 中获得 ").setForegroundColor(activity.getColor(R.color.white))
                .append(
                    it.detail_info.obtain_gift_infos[0].gift_name + "x" + it.detail_info.obtain_gift_infos[0].gift_num
                )
                .setForegroundColor(0xFFFFD65D.toInt()).create()
        }
    }
}
