package com.raldeza.voice.roomext

import android.widget.EditText
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.im.data.MyMessage
import com.tencent.imsdk.v2.V2TIMMessage
import android.view.View
import com.raldeza.voice.server.Club
import com.raldeza.voice.server.Room
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.room.welcome.RoomCustomWelComePopup
import com.raldeza.voice.ui.room.welcome.WelcomeEditorPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** C14 public-screen chat. */
class PublicScreenTest : InRoomTest() {

    private fun say(text: String) {
        click(room.findViewById<android.view.View>(R.id.tv_room_input))
        type(room.findViewById<EditText>(R.id.et_input), text)
        click(room.findViewById<android.view.View>(R.id.tv_send))
    }

    @Test
    fun chatIsRefusedWhenEmptyRejectedClosedOrMuted() {
        val owner = other("13800400104", "房主")
        val roomId = createRoom(owner.phone)
        enter("13800400103", roomId)
        say("")
        assertEquals("请输入内容", lastToast)
        say("来赌博吧")
        waitUntil("rejected") { lastToast == "内容包含违规信息，请修改后重试" }

        api(owner, "room-api/api/v1/room/info/update/function/state", "room_id" to roomId, "is_chat" to 1)
        waitUntil("public screen closed") { room.findViewById<android.view.View>(R.id.tv_close_pubscreen).isShown }
        say("还能说话吗")
        waitUntil("closed toast") { lastToast == "房间公屏已关闭" }

        api(owner, "room-api/api/v1/room/info/update/function/state", "room_id" to roomId, "is_chat" to 2)
        api(owner, "room-api/api/v1/room/user/set/ban", "room_id" to roomId, "user_id" to me.id, "is_ban_chat" to 2, "keep_time_min" to 60)
        waitUntil("reopened and muted") { !room.findViewById<android.view.View>(R.id.tv_close_pubscreen).isShown &&
            App.viewModel.roomDataForNow.value!!.data.is_ban_chat == 2 }
        say("我还能说话吗")
        waitUntil("muted toast") { lastToast == "您已被禁言" }
        assertEquals(0, server.published.count { it.second.contains("我还能说话吗") })
    }

    /** A room of a club in which the user of [memberPhone] is a member (hosts see the welcome-phrase bar). */
    private fun clubRoom(owner: User, memberPhone: String): Int {
        val s = server.store
        val member = other(memberPhone, "我" + memberPhone.takeLast(2))
        val club = Club(8000 + s.clubs.size + 1, s.clubs.size + 1, "星光公会" + memberPhone.takeLast(2), "", "", owner.id).also { s.clubs[it.id] = it }
        club.members[owner.id] = intArrayOf(2); club.members[member.id] = intArrayOf(1)
        val n = s.rooms.size + 1
        return Room(1000 + n, 600000 + n, owner.id, "公会厅" + memberPhone.takeLast(2), "files/room.png", 1, club.id)
            .also { it.hot = s.rooms.values.maxOf { r -> r.hot } + 1; s.rooms[it.id] = it }.id
    }

}
