/*
 * Exercises the room's public screen: chat sent through the text check to the room's IM group,
 * lines that other members send there, refusals when the text is empty, rejected, closed or muted,
 * and a club host's welcome phrases. Other members act through their own IM clients or through
 * server calls. Lines are awaited with waitTimed because they appear on the app's clock. clubRoom
 * builds a club and its room directly in the server store, so a member can enter it as host.
 */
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

/** Public-screen chat. */
class PublicScreenTest : InRoomTest() {

    /**
     * Opens the input, types and sends; the outcome is read afterwards from the last toast or the
     * screen.
     */
    private fun say(text: String) {
        click(room.findViewById<android.view.View>(R.id.tv_room_input))
        type(room.findViewById<EditText>(R.id.et_input), text)
        click(room.findViewById<android.view.View>(R.id.tv_send))
    }

    @Test
    fun chatGoesThroughTheTextCheckToTheRoomGroupAndBack() {
        enter("13800400101")
        val guest = guest("13800400102", "客人")
        // The guest's own IM client joins the room's group, named group_ plus the room id, and
        // collects what arrives there.
        val (guestIm, got) = imClient(guest, "group_$roomId")
        click(room.findViewById<android.view.View>(R.id.tv_room_input))
        val input = room.findViewById<EditText>(R.id.et_input)
        type(input, "大家好")
        input.setSelection(input.length()) // the cursor after the typed text
        click(room.findViewById<android.view.View>(R.id.iv_emoji))
        waitUntil("emoji panel") { room.findViewById<android.view.View>(R.id.vp)?.isShown == true }
        val face = find(room.findViewById(R.id.vp)) { it.id == R.id.iv && it.hasOnClickListeners() }!!
        click(face)
        // 大家好 is three characters, so a longer text shows the face was inserted.
        assertTrue(input.text.toString(), input.text.length > 3)
        val sent = input.text.toString()
        click(room.findViewById<android.view.View>(R.id.tv_send))
        // Group messages are MyMessage JSON, so each one is parsed and its mesgText searched for
        // the sent text.
        waitUntil("group message") { got.any { sent in GsonFactory.getSingletonGson().fromJson(it, MyMessage::class.java).mesgText } }
        assertEquals("screen", server.received("ishumei-api/api/v1/shumei/check-text").last()["event_id"].asString)
        waitTimed("my line") { screen().contains("我01: 大家好") }

        val line = MyMessage(userName = guest.name, user_id = guest.id, head_icon = guest.headIcon, mesgText = "欢迎欢迎")
        // The guest's line is sent as a custom message whose data is the JSON of a MyMessage.
        guestIm.sendMessage(guestIm.createCustomMessage(GsonFactory.getSingletonGson().toJson(line).toByteArray()),
            null, "group_$roomId", V2TIMMessage.V2TIM_PRIORITY_HIGH, true, null, null)
        waitTimed("guest's line") { screen().contains("客人: 欢迎欢迎") }
        // A sender without an avatar still gets the line.
        val bare = MyMessage(userName = guest.name, user_id = guest.id, head_icon = "", mesgText = "还在吗")
        guestIm.sendMessage(guestIm.createCustomMessage(GsonFactory.getSingletonGson().toJson(bare).toByteArray()),
            null, "group_$roomId", V2TIMMessage.V2TIM_PRIORITY_HIGH, true, null, null)
        waitTimed("line without avatar") { screen().contains("客人: 还在吗") }
        // A plain text in the room group is no line of this app: nothing shows, nothing breaks.
        guestIm.sendMessage(guestIm.createTextMessage("你好"), null, "group_$roomId", V2TIMMessage.V2TIM_PRIORITY_HIGH, true, null, null)
        // idle runs pending work, so a wrongly shown line would already be on screen.
        idle()
        assertFalse(screen().contains("你好"))
    }

    @Test
    fun chatIsRefusedWhenEmptyRejectedClosedOrMuted() {
        // Another user owns the room, so the app's user can be muted and the owner can change the
        // room.
        val owner = other("13800400104", "房主")
        val roomId = createRoom(owner.phone)
        enter("13800400103", roomId)
        say("")
        assertEquals("请输入内容", lastToast)
        // The text check rejects this text.
        say("来赌博吧")
        waitUntil("rejected") { lastToast == "内容包含违规信息，请修改后重试" }

        // is_chat 1 closes the public screen and 2 below reopens it, as the waits show.
        api(owner, "room-api/api/v1/room/info/update/function/state", "room_id" to roomId, "is_chat" to 1)
        waitUntil("public screen closed") { room.findViewById<android.view.View>(R.id.tv_close_pubscreen).isShown }
        say("还能说话吗")
        waitUntil("closed toast") { lastToast == "房间公屏已关闭" }

        api(owner, "room-api/api/v1/room/info/update/function/state", "room_id" to roomId, "is_chat" to 2)
        api(owner, "room-api/api/v1/room/user/set/ban", "room_id" to roomId, "user_id" to me.id, "is_ban_chat" to 2, "keep_time_min" to 60)
        // Waits for the view model's copy of the room data as well as the view, so the send below
        // meets both changes.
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
        // Ids follow the store's size: with no clubs yet, the club gets id 8001 and number 1; the
        // owner is stored with [2] and the member with [1].
        val club = Club(8000 + s.clubs.size + 1, s.clubs.size + 1, "星光公会" + memberPhone.takeLast(2), "", "", owner.id).also { s.clubs[it.id] = it }
        club.members[owner.id] = intArrayOf(2); club.members[member.id] = intArrayOf(1)
        // n counts the rooms before this one is added, so with 3 rooms the new room gets ids 1004
        // and 600004.
        val n = s.rooms.size + 1
        // hot is set one above the highest in the store, computed before the room itself is
        // inserted.
        return Room(1000 + n, 600000 + n, owner.id, "公会厅" + memberPhone.takeLast(2), "files/room.png", 1, club.id)
            .also { it.hot = (s.rooms.values.maxOfOrNull { r -> r.hot } ?: 0) + 1; s.rooms[it.id] = it }.id
    }

    @Test
    fun hostWelcomePhrasesAreAddedDeletedAndCleared() {
        enter("13800400106", clubRoom(other("13800400105", "会长"), "13800400106"))
        waitUntil("welcome bar") { room.findViewById<View>(R.id.tv_welcome).isShown && room.mViewModel.roomManagerWelcomeResult.value != null }
        click(R.id.tv_welcome)
        val list = popup(RoomCustomWelComePopup::class.java)
        for (phrase in listOf("欢迎新朋友", "常来玩")) {
            click(list, R.id.tv_insert)
            val editor = popup(WelcomeEditorPopup::class.java)
            assertFalse(editor.findViewById<View>(R.id.tv_submit).isEnabled)
            type(editor.findViewById(R.id.et_input), phrase)
            click(editor, R.id.tv_submit)
            waitUntil("\"$phrase\" listed") { screen(list).contains(phrase) }
        }
        // The delete icon is found in the row of the first phrase.
        click((view("欢迎新朋友", list).parent as View).findViewById<View>(R.id.iv_delete))
        val hellos = server.store.rooms[roomId]!!.hellos
        waitUntil("deleted") { hellos.map { it["context"] } == listOf("常来玩") }
        list.dismiss() // the user taps outside
        // Closing the popup reloads the bar, which now shows only the remaining phrase.
        waitUntil("bar reloaded") { screen().contains("常来玩") && !screen().contains("欢迎新朋友") }
        click(R.id.tv_welcome)
        click(popup(RoomCustomWelComePopup::class.java), R.id.tv_clear)
        waitUntil("cleared") { hellos.isEmpty() }
        assertEquals(1, server.received("room-api/api/v1/hello/delete").last()["is_all_delete"].asInt)
    }

    @Test
    fun aHostSendsAWelcomePhraseToThePublicScreen() {
        val id = clubRoom(other("13800400107", "会长"), "13800400108")
        // The phrase is stored for the member before entering, so the bar shows it at once.
        server.store.rooms[id]!!.hellos.add(mutableMapOf("context" to "欢迎来到公会厅", "create_time" to 0L, "delete_time" to 0,
            "id" to 1, "update_time" to 0L, "user_id" to server.store.userByPhone("13800400108")!!.id))
        enter("13800400108", id)
        waitUntil("phrase") { screen().contains("欢迎来到公会厅") }
        click("欢迎来到公会厅")
        waitTimed("sent") { screen().contains("我08: 欢迎来到公会厅") }
        assertEquals("欢迎来到公会厅", server.received("ishumei-api/api/v1/shumei/check-text").last()["content"].asString)
    }
}
