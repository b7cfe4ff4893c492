/*
 * Robolectric tests for entering, leaving and staying in a voice room. Each test creates a room
 * owned by another account, enters it as a second account, and changes the room from the owner's
 * side or as further accounts through direct server requests. The checks cover the room screen's
 * text, the TRTC singleton's room parameters and the requests the server recorded. [assertLeft]
 * bundles the three signs of having left: the screen is finishing, the audio room has been exited,
 * and the server's online set no longer has the user.
 */
package com.raldeza.voice.room

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.petterp.floatingx.FloatingX
import com.raldeza.voice.R
import com.raldeza.voice.roomext.InRoomTest
import com.raldeza.voice.server.deleteRoom
import com.raldeza.voice.ui.appfloat.AppFloatManager
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.ui.room.more.RoomMoreOptionPopup
import com.raldeza.voice.ui.room.settings.RoomPasswordPopup
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entering (also a locked room), minimising, leaving, staying connected, live room activity. */
class RoomEntryTest : InRoomTest() {
    /**
     * The TRTC singleton the app uses; roomParams is null while no audio room is joined.
     */
    private val trtc get() = TRTCCloud.sharedInstance(null)
    private val join = "room-api/api/v1/room/join"

    /**
     * The owner's name is built from the last two digits, e.g. "13800300001" gives "房主01".
     */
    private fun ownRoom(owner: String, name: String) = createRoom(other(owner, "房主${owner.takeLast(2)}").phone, name)

    private fun text(id: Int) = room.findViewById<TextView>(id).text.toString()

    /** The room has been left: its screen closed, the audio room exited, the server no longer counts me. */
    private fun assertLeft(id: Int) {
        waitUntil("room closed") { room.isFinishing && trtc.roomParams == null }
        // A deleted room counts as an empty online set, so the check also holds after the room is
        // gone.
        assertFalse(me.id in (server.store.rooms[id]?.online ?: emptySet<String>()))
    }

    @Test
    fun entersARoomFromItsCardWithHeaderSeatsAndBanners() {
        val id = ownRoom("13800300001", "欢乐小屋")
        enter("13800300002", id)
        assertEquals(id, server.received(join).last()["room_id"].asInt)
        // The audio room joined is the same room, under the user's IM account.
        assertEquals(id, trtc.roomParams.roomId)
        assertEquals(me.imAccount, trtc.roomParams.userId)
        waitUntil("header") { text(R.id.tv_room_name) == "欢乐小屋" }
        // The header shows the room's exId, not its internal id.
        assertEquals("ID: ${server.store.rooms[id]!!.exId}", text(R.id.tv_room_id))
        assertTrue(screen(), screen().contains("1号麦"))
        assertEquals("7,8", server.received("data-api/api/v1/banner/list").last()["type"].asString)
        waitUntil("banners") { room.findViewById<View>(R.id.banner_game_inroom_1).visibility == View.VISIBLE }
    }

    @Test
    fun aLockedRoomAsksForItsPasswordUntilItIsRight() {
        val id = ownRoom("13800300011", "密室")
        // The owner sets the password through the server before the visitor signs in.
        request("13800300011", "room-api/api/v1/room/info/update/password", "room_id" to id, "room_password" to "2468")
        // Switches to a taller screen before the main page is built.
        RuntimeEnvironment.setQualifiers("w360dp-h1000dp")
        val main = signIn("13800300012")
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(roomCard(main, "密室"))
        waitUntil("refusal") { lastToast == "该房间已上锁，请输入密码" }
        // First a wrong password, then the right one; each pass waits for a join request carrying
        // that password, so the password popup must reopen after a refusal.
        for (password in listOf("1357", "2468")) {
            val popup = popup(RoomPasswordPopup::class.java)
            type(popup.findViewById(R.id.vcode_input), password)
            click(popup, R.id.tv_confirm)
            waitUntil("answer") { server.received(join).last()["room_password"]?.asString == password }
        }
        // The right password brings no newer toast, so the last toast is still the wrong-password
        // one.
        assertEquals("房间密码错误", lastToast)
        room = next(RoomActivity::class.java)
        assertEquals(id, trtc.roomParams.roomId)
    }

    @Test
    fun minimisesToTheFloatWindowAndComesBack() {
        enter("13800300022", ownRoom("13800300021", "小窝"))
        // Join count so far; coming back from the float window must not add to it.
        val joins = server.received(join).size
        // The back key closes the option menu alone; its 最小化 minimises.
        click(R.id.iv_room_settings)
        val menu = popup(RoomMoreOptionPopup::class.java)
        // The back key goes to the room screen while the menu is open; both the menu and the room
        // screen must survive it.
        pressBack(room)
        assertFalse(menu.isShown || room.isFinishing)
        click(R.id.iv_room_settings)
        click(popup(RoomMoreOptionPopup::class.java), R.id.tv2)
        val main = returned()
        val float = FloatingX.control(AppFloatManager.roomFloatTAG).getView()!!
        // The float has to sit in the main screen's window, not in the room's.
        assertTrue(float.isShown && float.rootView === main.window.decorView)
        click(float.findViewById<View>(R.id.iv))
        room = next(RoomActivity::class.java)
        // Reopening from the float reuses the live room: no new join request, and the audio room
        // is still joined.
        assertEquals(joins, server.received(join).size)
        assertTrue(trtc.roomParams != null)
        assertFalse(float.isAttachedToWindow)
        // Minimised again by the back key, the float's ✕ leaves the room.
        pressBack(room)
        returned()
        click(float.findViewById<View>(R.id.iv_close))
        // Closing the float removes its controller and exits the audio room.
        waitUntil("float gone") { FloatingX.controlOrNull(AppFloatManager.roomFloatTAG) == null && trtc.roomParams == null }
    }

    @Test
    fun leavesByTheMoreMenu() {
        val id = ownRoom("13800300031", "告别屋")
        enter("13800300032", id)
        click(R.id.iv_room_settings)
        click(popup(RoomMoreOptionPopup::class.java), R.id.tv3)
        assertLeft(id)
        assertTrue(server.received("room-api/api/v1/room/exit").isNotEmpty())
    }

    @Test
    fun leavesWhenKickedOutOrWhenTheRoomIsClosed() {
        val id = ownRoom("13800300041", "规矩屋")
        val other = ownRoom("13800300043", "关门屋")
        enter("13800300042", id)
        // The owner kicks this user out through the server; the room screen must close by itself.
        request("13800300041", "room-api/api/v1/room/kick/out", "room_id" to id, "user_id" to me.id)
        assertLeft(id)

        // The second room is entered from the main screen that the kick returned to.
        room = enterRoom(me.phone, other, returned())
        // Deleting the room on the server side must close the room screen as well.
        server.deleteRoom(other)
        assertLeft(other)
        assertNull(server.store.rooms[other])
    }

    @Test
    fun comingBackToTheAppJoinsTheRoomAgain() {
        val id = ownRoom("13800300051", "常驻屋")
        enter("13800300052", id)
        val seatLoads = server.received("room-api/api/v1/room/mic/list").size
        // While the phone was away the server dropped the user from the room.
        server.store.rooms[id]!!.online.remove(me.id); me.roomId = 0
        // Sends the app away and back; on return it should call retry/join and reload the seats.
        leaveAndReturn()
        waitUntil("rejoined") { me.id in server.store.rooms[id]!!.online }
        assertEquals(id, server.received("room-api/api/v1/room/retry/join").last()["room_id"].asInt)
        // More seat-list loads than before show that the seats were fetched again after the
        // rejoin.
        assertTrue(server.received("room-api/api/v1/room/mic/list").size > seatLoads)
    }

    @Test
    fun showsWhoComesInTheNumbersAndTheRoomsChanges() {
        val id = ownRoom("13800300061", "热闹屋")
        enter("13800300062", id)
        waitUntil("online count") { text(R.id.tv_room_online) == "1" }
        val guest = other("13800300063", "小明")
        // A second account joins through the API; the room must show the entry line, the join
        // banner and the new count.
        api(guest, join, "room_id" to id)
        waitUntil("entry line") { screen().contains("小明 进入房间") }
        assertEquals("小明 加入了直播间", text(R.id.tempv_joinroom))
        waitUntil("online count") { text(R.id.tv_room_online) == "2" }
        // A rename by the owner reaches the header while this user is inside.
        request("13800300061", "room-api/api/v1/room/info/update/detail", "room_id" to id, "room_name" to "更热闹屋")
        waitUntil("new name") { text(R.id.tv_room_name) == "更热闹屋" }
        // The guest leaves, so the count falls back to 1.
        api(guest, "room-api/api/v1/room/exit")
        waitUntil("online count") { text(R.id.tv_room_online) == "1" }
    }
}
