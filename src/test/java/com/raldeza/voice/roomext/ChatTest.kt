package com.raldeza.voice.roomext

import android.widget.EditText
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.im.data.MyMessage
import com.raldeza.voice.server.User
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** C14 public-screen chat. */
class ChatTest : InRoomTest() {

    /** [u]'s own IM client, joined to the room's group; collects what the group receives. */
    private fun imClient(u: User, roomId: Int): Pair<V2TIMMessageManager, MutableList<String>> {
        val client = V2TIMManager()
        client.initSDK(room, 1, V2TIMSDKConfig())
        client.login(u.imAccount, u.imSig, null)
        client.joinGroup("group_$roomId", "", null)
        val got = mutableListOf<String>()
        val messages = V2TIMMessageManager(client)
        messages.addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) { got.add(String(msg.customElem.data)) }
        })
        idle()
        return messages to got
    }

    private fun say(text: String) {
        click(room.findViewById<android.view.View>(R.id.tv_room_input))
        type(room.findViewById<EditText>(R.id.et_input), text)
        click(room.findViewById<android.view.View>(R.id.tv_send))
    }

    @Test
    fun chatGoesThroughTheTextCheckToTheRoomGroupAndBack() {
        val guest = other("13800400102", "客人")
        enter("13800400101")
        val (guestIm, got) = imClient(guest, roomId)
        click(room.findViewById<android.view.View>(R.id.tv_room_input))
        val input = room.findViewById<EditText>(R.id.et_input)
        type(input, "大家好")
        click(room.findViewById<android.view.View>(R.id.iv_emoji))
        waitUntil("emoji panel") { room.findViewById<android.view.View>(R.id.vp)?.isShown == true }
        val face = find(room.findViewById(R.id.vp)) { it.id == R.id.iv && it.hasOnClickListeners() }!!
        click(face)
        assertTrue(input.text.toString(), input.text.length > 3)
        val sent = input.text.toString()
        click(room.findViewById<android.view.View>(R.id.tv_send))
        waitUntil("group message") { got.any { sent in GsonFactory.getSingletonGson().fromJson(it, MyMessage::class.java).mesgText } }
        assertEquals("screen", server.received("ishumei-api/api/v1/shumei/check-text").last()["event_id"].asString)
        waitUntil("my line") { screen().contains("我01: 大家好") }

        val line = MyMessage(userName = guest.name, user_id = guest.id, head_icon = guest.headIcon, mesgText = "欢迎欢迎")
        guestIm.sendMessage(guestIm.createCustomMessage(GsonFactory.getSingletonGson().toJson(line).toByteArray()),
            null, "group_$roomId", V2TIMMessage.V2TIM_PRIORITY_HIGH, true, null, null)
        waitUntil("guest's line") { screen().contains("客人: 欢迎欢迎") }
    }

    @Test
    fun chatIsRefusedWhenEmptyRejectedClosedOrMuted() {
        val owner = other("13800400104", "房主")
        val roomId = newRoom(owner)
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
}
