/*
 * Robolectric tests for mic seats in a voice room. They create rooms owned by other accounts, or
 * by the signed-in user, and seed seats, applications and gifts through server requests. They then
 * tap the seat grid and the seat popups, and compare three things: the client's seat list, the
 * TRTC singleton's role and audio state, and the requests the server recorded. Seat numbers are
 * 1-based on screen and in requests; the server store and the client list index from 0.
 */
package com.raldeza.voice.room

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import com.contrarywind.view.WheelView
import com.raldeza.voice.R
import com.raldeza.voice.data.Mic
import com.raldeza.voice.roomext.InRoomTest
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.ui.room.card.UserInRoomCardPopup
import com.raldeza.voice.ui.room.heart.RoomMicHeartPopup
import com.raldeza.voice.ui.room.list.RoomLianMaiPopup
import com.raldeza.voice.ui.room.list.RoomLiuShuiPopup
import com.raldeza.voice.ui.room.mic.RoomMicManagerPopup
import com.raldeza.voice.ui.room.online.OnlineUserPopup
import com.raldeza.voice.ui.room.settings.RoomSetVolumePopup
import com.raldeza.voice.util.SimpleTimePicker
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Mic seats — take, apply, approve, step down, mute, manage, revenue and hearts. */
class RoomMicTest : InRoomTest() {
    private val trtc get() = TRTCCloud.sharedInstance(null)

    /**
     * Seat n is at index n-1 of the client's seat list; the !! fails if the list has not loaded
     * yet.
     */
    private fun seat(n: Int): Mic = RoomActivity.micsBean!!.mic[n - 1]

    /**
     * A null user means an empty seat, which shows as an empty user_id.
     */
    private fun waitSeat(n: Int, u: User?) = waitUntil("seat $n: ${u?.name}") { seat(n).mic_user_info.user_id == (u?.id ?: "") }

    private fun mic() = room.findViewById<CheckBox>(R.id.iv_room_mic)

    /** A room of another user, in the given mic-apply mode, entered by [phone]. */
    private fun othersRoom(owner: String, phone: String, applyMode: Boolean = false): Int {
        val id = createRoom(other(owner, "房主${owner.takeLast(2)}").phone)
        // is_mic_apply 2 puts the room into apply mode, which [appliesForASeatAndCancels] expects
        // to refuse direct seat taps.
        if (applyMode) request(owner, "room-api/api/v1/room/info/update/function/state", "room_id" to id, "is_mic_apply" to 2)
        enter(phone, id)
        return id
    }

    private fun sitDown(n: Int) {
        tapItem("${n}号麦")
        waitSeat(n, me)
    }

    @Test
    fun takesAFreeSeat() {
        othersRoom("13800300101", "13800300102")
        // The mic toggle is hidden until the user is on a seat.
        assertFalse(mic().isShown)
        sitDown(3)
        assertEquals("3", server.received("room-api/api/v1/room/mic/set").last()["room_mic_num"].asString)
        assertTrue(screen().contains(me.name))
        // Sitting down switches TRTC to the anchor role, but the toggle starts checked with local
        // audio not yet started.
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, trtc.role)
        assertTrue(mic().isShown && mic().isChecked && !trtc.isLocalAudioStarted)
    }

    @Test
    fun anOccupiedOrLockedSeatCannotBeTaken() {
        val id = othersRoom("13800300111", "13800300112")
        // Someone sat on seat 2 just before (the grid hasn't heard yet); the owner locks seat 4.
        server.store.rooms[id]!!.seats[1].userId = other("13800300113", "小快").also { it.roomId = id }.id
        // room_mic_lock 2 locks a seat and 1 unlocks it, as [theOwnerInvitesOntoASeatAndLocksOne]
        // confirms.
        request("13800300111", "room-api/api/v1/room/mic/update/lock", "room_id" to id, "room_mic_num" to 4, "room_mic_lock" to 2)
        waitUntil("seat 4 locked") { seat(4).room_mic_lock == 2 }
        tapItem("2号麦")
        waitUntil("refusal") { lastToast == "该麦位已有人" }
        tapItem("4号麦")
        waitUntil("refusal") { lastToast == "该麦位已上锁" }
        waitSeat(4, null)
        // Both refusals leave the user in the audience role.
        assertEquals(TRTCCloudDef.TRTCRoleAudience, trtc.role)
    }

    @Test
    fun appliesForASeatAndCancels() {
        othersRoom("13800300121", "13800300122", applyMode = true)
        tapItem("3号麦")
        waitUntil("refusal") { lastToast == "当前为申请上麦模式，请先申请" }
        click(R.id.tv_lianmai)
        val popup = popup(RoomLianMaiPopup::class.java)
        click("申请上麦")
        waitUntil("applied") { screen(popup).contains("取消排麦") && screen(popup).contains(me.name) }
        // The seat-queue counter in the room bar follows the queue: 1 after the application, 0
        // after cancelling.
        waitUntil("count") { room.findViewById<android.widget.TextView>(R.id.tv_mic_num).text == "1" }
        click("取消排麦")
        waitUntil("cancelled") { screen(popup).contains("申请上麦") && !screen(popup).contains(me.name) }
        waitUntil("count") { room.findViewById<android.widget.TextView>(R.id.tv_mic_num).text == "0" }
    }

    @Test
    fun theOwnerAcceptsAndRejectsApplications() {
        val phone = "13800300131"
        other(phone, "房主31")
        val id = createRoom(phone)
        request(phone, "room-api/api/v1/room/info/update/function/state", "room_id" to id, "is_mic_apply" to 2)
        enter(phone, id)
        // Makes three guests whose phones end in 132, 133 and 134.
        val (a, b, c) = listOf("小甲", "小乙", "小丙").mapIndexed { i, n -> guest("1380030013${i + 2}", n) }
        // room_mic_num -1 applies for any seat, not a specific one.
        for (u in listOf(a, b, c)) api(u, "room-api/api/v1/room/mic/apply", "room_id" to id, "room_mic_num" to -1)
        click(R.id.tv_lianmai)
        val popup = popup(RoomLianMaiPopup::class.java)
        waitUntil("3 applications") { screen(popup).contains("3人") }
        // The name's direct parent holds that row's accept and reject buttons.
        fun row(name: String) = view(name, popup).parent as View
        click(row("小甲").findViewById<View>(R.id.tv_confirm))
        waitSeat(2, a)
        // The accept sends apply_state "3".
        assertEquals("3", server.received("room-api/api/v1/room/mic/apply/handle").last()["apply_state"].asString)
        click(row("小乙").findViewById<View>(R.id.tv_cancel))
        waitUntil("1 application") { screen(popup).contains("1人") && !screen(popup).contains("小乙") }
        click("全部同意")
        waitSeat(3, c)
        waitUntil("none left") { screen(popup).contains("0人") }
        // The rejected applicant never got a seat, even after 全部同意.
        assertTrue(server.store.rooms[id]!!.seatOf(b.id) == null)
    }

    @Test
    fun stepsDownFromTheSeat() {
        othersRoom("13800300141", "13800300142")
        sitDown(2)
        tapItem(me.name)
        // Taps the step-down button on the user's own card.
        click(find(popup(UserInRoomCardPopup::class.java)) { it.id == R.id.tv_downmic }!!)
        waitSeat(2, null)
        assertEquals(TRTCCloudDef.TRTCRoleAudience, trtc.role)
        assertFalse(mic().isShown)
    }

    @Test
    fun mutesTheMicAndTheRoomAndSetsTheVolume() {
        othersRoom("13800300151", "13800300152")
        sitDown(2)
        click(mic())
        // Each tap on the toggle flips whether local audio is started.
        assertTrue(trtc.isLocalAudioStarted)
        click(mic())
        assertFalse(trtc.isLocalAudioStarted)
        click(R.id.iv_room_voice)
        assertTrue(trtc.isAllRemoteAudioMuted)
        click(R.id.iv_room_voice)
        assertFalse(trtc.isAllRemoteAudioMuted)
        click(R.id.iv_room_more)
        tapOption("调音台")
        val popup = popup(RoomSetVolumePopup::class.java)
        // Setting progress directly changes the playout volume at once, so no wait is needed.
        popup.findViewById<SeekBar>(R.id.sb).progress = 40
        assertEquals(40, trtc.audioPlayoutVolume)
        click("静音")
        assertTrue(trtc.isAllRemoteAudioMuted && screen(popup).contains("打开"))
        click("打开")
        assertFalse(trtc.isAllRemoteAudioMuted)
    }

    @Test
    fun aBannedSeatKeepsTheMicMuted() {
        val id = othersRoom("13800300161", "13800300162")
        sitDown(2)
        click(mic())
        assertTrue(trtc.isLocalAudioStarted)
        // A ban on another seat leaves this mic open.
        request("13800300161", "room-api/api/v1/room/mic/update/ban", "room_id" to id, "room_mic_num" to 3, "room_mic_ban" to 2)
        waitUntil("seat 3 banned") { seat(3).room_mic_ban == 2 }
        // Gives a wrong reaction to seat 3's ban time to happen before the mic is checked.
        idle(200)
        assertTrue(trtc.isLocalAudioStarted)
        request("13800300161", "room-api/api/v1/room/mic/update/ban", "room_id" to id, "room_mic_num" to 2, "room_mic_ban" to 2)
        // A ban on the user's own seat stops local audio and leaves the toggle checked.
        waitUntil("banned") { seat(2).room_mic_ban == 2 && !trtc.isLocalAudioStarted }
        assertTrue(mic().isChecked)
        click(mic())
        // While banned, the tap is refused with a toast and changes nothing.
        assertEquals("你所在的麦位已经被禁麦", lastToast)
        assertTrue(mic().isChecked && !trtc.isLocalAudioStarted)
    }

    @Test
    fun theOwnerInvitesOntoASeatAndLocksOne() {
        // No room id is given here; seat 3's menu offers 上麦 and 锁麦, which the test then uses as
        // the room's manager.
        enter("13800300171")
        val guest = guest("13800300172", "小丁")
        tapItem("3号麦")
        val menu = popup(RoomMicManagerPopup::class.java)
        assertEquals("3号麦", menu.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertTrue(screen(menu), screen(menu).contains("上麦") && screen(menu).contains("锁麦"))
        tapItem("抱麦")
        popup(OnlineUserPopup::class.java)
        waitUntil("online list") { screen().contains("小丁") }
        tapItem("小丁")
        waitSeat(3, guest)
        // The invite is a mic/set request naming the guest.
        assertEquals(guest.id, server.received("room-api/api/v1/room/mic/set").last()["user_id"].asString)
        tapItem("4号麦")
        tapItem("锁麦")
        waitUntil("locked") { seat(4).room_mic_lock == 2 }
        tapItem("4号麦")
        tapItem("解锁")
        waitUntil("unlocked") { seat(4).room_mic_lock == 1 }
    }

    /** [name] joins room [id] and sits on [micNum]; then [donor] joins and gives them one 跑车 (520): through the server. */
    private fun giftedGuest(id: Int, phone: String, name: String, micNum: Int, donor: User): User {
        val guest = other(phone, name)
        api(guest, "room-api/api/v1/room/join", "room_id" to id)
        api(guest, "room-api/api/v1/room/mic/set", "room_id" to id, "room_mic_num" to micNum)
        // Enough gold to pay for the gift.
        donor.gold = 10_000
        api(donor, "room-api/api/v1/room/join", "room_id" to id)
        // One gift of id 4 to the guest on [micNum]; every step is an API call made as these
        // users, so it can run before the watching user enters.
        api(donor, "bags-api/api/v1/gift/send", "room_id" to id, "send_type" to 2,
            "obtain_users" to listOf(mapOf("obtain_user_id" to guest.id, "mic_id" to micNum)),
            "send_gift_info" to listOf(mapOf("send_gift_id" to 4, "send_gift_num" to 1)))
        return guest
    }

    /** [phone]'s own room, set up by [setup] (seats, gifts) before [phone] enters it. */
    private fun ownRoomWith(phone: String, setup: (Int) -> Unit): Int {
        val id = createRoom(other(phone, "我${phone.takeLast(2)}").phone)
        // Runs before the owner enters, so the first seat load already has the seeded seats and
        // hearts.
        setup(id)
        enter(phone, id)
        return id
    }

    @Test
    fun theOwnerBansClearsAndTakesDownASeatedUser() {
        // Assigned inside the setup lambda, which runs before the room opens.
        lateinit var guest: User
        val id = ownRoomWith("13800300181") { guest = giftedGuest(it, "13800300182", "小戊", 2, other("13800300183", "小己")) }
        // The gift from [giftedGuest] shows as 520 hearts on seat 2.
        assertEquals(520, seat(2).heart)
        tapItem("小戊")
        val card = popup(UserInRoomCardPopup::class.java)
        click(find(card) { it.id == R.id.tv3 }!!)
        // The ban must show both in the seat data and as the ban icon in the seat grid.
        waitUntil("banned") { seat(2).room_mic_ban == 2 && find(room.findViewById(R.id.rv_room_mic)) { it.id == R.id.iv_ban && it.isShown } != null }
        // The same card button lifts the ban again.
        click(find(card) { it.id == R.id.tv3 }!!)
        waitUntil("unbanned") { seat(2).room_mic_ban == 1 }
        click(find(card) { it.id == R.id.tv4 }!!)
        // Clearing hearts must reset both the client seat and the stored seat (index 1).
        waitUntil("hearts cleared") { seat(2).heart == 0 && server.store.rooms[id]!!.seats[1].heart == 0L }
        click(find(card) { it.id == R.id.tv1 }!!)
        waitSeat(2, null)
        assertEquals(guest.id, server.received("room-api/api/v1/room/mic/abdication").last()["user_id"].asString)
    }

    @Test
    fun showsEachSeatsRevenueAndRefusesAnEndBeforeTheStart() {
        ownRoomWith("13800300191") { giftedGuest(it, "13800300192", "小庚", 3, other("13800300193", "小辛")) }
        click(R.id.iv_room_more)
        tapOption("麦位流水")
        val popup = popup(RoomLiuShuiPopup::class.java)
        waitUntil("rows") { screen(popup).contains("3号麦位 | 520") }
        val asked = server.received("room-api/api/v1/room/mic/finance").last()
        // The first query's range must not end before it starts.
        assertTrue(asked["start_time"].asLong <= asked["end_time"].asLong)
        // The end moves to last year: the query is refused before any request.
        click(popup.findViewById<View>(R.id.tv_endtime_select))
        val picker = popup(SimpleTimePicker::class.java)
        val year = find(picker) { it is WheelView && it.isShown }!!
        // A tap near the top of the visible wheel, expected to move the end date to the previous
        // year.
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 1f, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 1f, 0))
        click(picker.findViewById<View>(R.id.tv_confirm))
        click(picker.findViewById<View>(R.id.tv_confirm))
        // Request count before the query; it must stay the same.
        val queries = server.received("room-api/api/v1/room/mic/finance").size
        click(popup.findViewById<View>(R.id.tv_query))
        assertEquals("结束时间不可小于开始时间", lastToast)
        assertEquals(queries, server.received("room-api/api/v1/room/mic/finance").size)
    }

    @Test
    fun showsASeatsHeartRanking() {
        val id = createRoom(other("13800300201", "房主01").phone)
        // Seeds the gift before this viewer enters, so seat 2 already shows 520 when the room
        // opens.
        giftedGuest(id, "13800300202", "小壬", 2, other("13800300203", "小癸"))
        enter("13800300204", id)
        // Tapping the seat's heart value opens its ranking.
        tapItem("520")
        val popup = popup(RoomMicHeartPopup::class.java)
        waitUntil("ranking") { screen(popup).contains("小癸") && screen(popup).contains("520") }
        // The ranking is requested for seat 2, and the donor's name and 520 must be listed.
        assertEquals("2", server.received("room-api/api/v1/room/mic/heart/list").last()["room_mic_num"].asString)
    }
}
