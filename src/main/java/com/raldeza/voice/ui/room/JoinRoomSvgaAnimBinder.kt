/*
 * Fills the join-notice text view with the joining user's name in light blue, followed by a white
 * suffix; SpanUtils.create() applies the styled text to that view.
 */
package com.raldeza.voice.ui.room

import com.blankj.utilcode.util.SpanUtils
import com.raldeza.voice.R
import com.raldeza.voice.mqtt.message.JoinOrKickRoomMessage

internal class JoinRoomSvgaAnimBinder(private val activity: RoomActivity) : (JoinOrKickRoomMessage) -> Unit {
    override fun invoke(it: JoinOrKickRoomMessage) {
        SpanUtils.with(activity.mDatabind.tvJoinUser)
            .append(it.user_name)
            .setForegroundColor(0xFFB9E0FF.toInt())
            .append(" 进入房间")
            .setForegroundColor(activity.getColor(R.color.white))
            .create()
    }
}
