/*
 * Writes the joining user's name, followed by a fixed suffix, into the room activity's join text
 * view.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.mqtt.message.JoinOrKickRoomMessage

internal class JoinRoomAnimBinder(private val activity: RoomActivity) : (JoinOrKickRoomMessage) -> Unit {
    override fun invoke(it: JoinOrKickRoomMessage) {
        activity.mDatabind.tempvJoinroom.text = it.user_name + " 加入了直播间"
    }
}
