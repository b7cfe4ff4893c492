package com.raldeza.voice.room

import com.raldeza.voice.AppTest
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 7: entering and leaving rooms, staying connected, live room activity. */
class RoomEntryTest : AppTest() {
    private val trtc get() = TRTCCloud.sharedInstance(null)

    @Test
    fun entersARoomFromItsCardWithHeaderSeatsAndBanners() {
        val id = createRoom("13800300001", "欢乐小屋")
        val room = enterRoom("13800300002", id)
        assertEquals(id, server.received("room-api/api/v1/room/join").last()["room_id"].asInt)
        assertEquals(id, trtc.roomParams.roomId)
        waitUntil("header") { screen().contains("欢乐小屋") }
        val shown = screen()
        assertTrue(shown, shown.contains("ID: ${server.store.rooms[id]!!.exId}"))
        assertTrue(shown, shown.contains("1号麦"))
        assertEquals("7,8", server.received("data-api/api/v1/banner/list").last()["type"].asString)
    }
}
