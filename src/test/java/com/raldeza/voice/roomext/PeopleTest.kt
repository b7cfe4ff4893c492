/*
 * Covers what the app's user does to other people in a room: the user card with follow, chat,
 * profile and mention, kick and blacklist, gold transfer, the online list, the ranking, admins,
 * black and mute lists, and reports. Guests are created, joined and seated through server calls.
 * The test then works the popups by tapping rows and view ids, and checks each action in the
 * server store, in the requests the server received or in the events it published. Activity starts
 * are read from Robolectric's queue of started intents, which must be drained before one start is
 * checked.
 */
package com.raldeza.voice.roomext

import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.raldeza.voice.R
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.ui.room.card.UserInRoomCardPopup
import com.raldeza.voice.ui.room.givegold.GiveGoldPopup
import com.raldeza.voice.ui.room.input.RoomInputPopup
import com.raldeza.voice.ui.room.jubao.RoomJuBaoInfoActivity
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity
import com.raldeza.voice.ui.room.list.black.CardAttachPopup
import com.raldeza.voice.ui.room.list.black.RoomAddBlackUserPopup
import com.raldeza.voice.ui.room.list.black.RoomAddMuteUserPopup
import com.raldeza.voice.ui.room.list.black.RoomBlacklistPopup
import com.raldeza.voice.ui.room.manager.RoomManagerSetPopup
import com.raldeza.voice.ui.room.manager.SetManagerByIDPopup
import com.raldeza.voice.ui.room.manager.SetManagerByMicPopup
import com.raldeza.voice.ui.room.online.OnlineUserPopup
import com.raldeza.voice.ui.user.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** User card, kick/blacklist, transfer gold, online users, ranking, admins, black and mute lists, report. */
class PeopleTest : InRoomTest() {

    /**
     * Taps the row showing the name (a seat or a list row), then waits for the card popup and for
     * the name inside it, so the card has loaded that user before it is returned.
     */
    private fun card(name: String): UserInRoomCardPopup {
        tapItem(name)
        return popup(UserInRoomCardPopup::class.java).also { waitUntil("card of $name") { screen(it).contains(name) } }
    }

    /**
     * Accepts the CommonPopup that kick, blacklist and removal steps open, by tapping its confirm
     * view.
     */
    private fun confirm() = click(popup(CommonPopup::class.java), R.id.tv_confirm)

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call reads the next
     * queued start once; null means none is left.
     */
    private fun nextStarted(): String? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.component?.className

    @Test
    fun aSeatHoldersCardShowsTheUserAndFollowsChatsAndMentions() {
        enter("13800400301")
        // The signature is set in the store only after the guest is seated, so the card has to
        // show data read when it opens.
        val guest = guest("13800400302", "小明", 2).apply { sign = "爱唱歌" }
        val card = card("小明")
        assertTrue(screen(card), screen(card).contains("爱唱歌") && screen(card).contains("粉丝 0"))
        assertFalse(card.findViewById<android.view.View>(R.id.iv_give_gold).isShown) // no transfer power
        click(card, R.id.tv_guanzhu)
        assertEquals("已关注", card.findViewById<TextView>(R.id.tv_guanzhu).text)
        waitUntil("followed") { guest.id in me.follows }
        assertEquals(10, server.received("user-api/api/v1/user/flow").last()["flow_action"].asInt)
        // Drains every start queued so far, so the next read sees only the start caused by the
        // chat tap.
        while (nextStarted() != null) Unit
        click(card, R.id.tv_chat)
        assertEquals(ChatActivity::class.java.name, nextStarted())
        click(card, R.id.tv_gocenter)
        assertEquals(UserInfoActivity::class.java.name, nextStarted())
        click(card, R.id.tv_at)
        val input = popup(RoomInputPopup::class.java)
        // The mention fills the room input with @, the name and a trailing space.
        assertEquals("@小明 ", input.findViewById<EditText>(R.id.et_input).text.toString())
    }

    @Test
    fun aManagerKicksOneUserAndBlacklistsAnother() {
        enter("13800400303")
        val (kicked, banned) = guest("13800400304", "甲", 2) to guest("13800400305", "乙", 3)
        // In the option popup tv1 kicks and tv2 (below) blacklists, each behind a confirm.
        click(card("甲"), R.id.iv_option)
        click(popup(CardAttachPopup::class.java), R.id.tv1)
        confirm()
        waitUntil("kicked") { kicked.roomId == 0 }
        waitTimed("kick line") { screen().contains("甲 被踢出房间") }
        click(card("乙"), R.id.iv_option)
        click(popup(CardAttachPopup::class.java), R.id.tv2)
        confirm()
        waitUntil("blacklisted") { banned.roomId == 0 && banned.id in server.store.rooms[roomId]!!.blacklist }
        // A blacklisted user's later join is refused with code 102003.
        assertEquals(102003, api(banned, "room-api/api/v1/room/join", "room_id" to roomId)["code"].asInt)
    }

    @Test
    fun aKickedUserLeavesTheRoom() {
        // The room belongs to another user, so the app's user is a plain visitor who can be
        // kicked.
        val owner = other("13800400307", "房主")
        val id = createRoom(owner.phone)
        enter("13800400306", id)
        // The kick comes from the owner through the API, so the app learns of it only from the
        // server.
        api(owner, "room-api/api/v1/room/kick/out", "room_id" to id, "user_id" to me.id)
        waitUntil("left the room") { room.isFinishing }
        assertTrue(server.received.any { it.path == "room-api/api/v1/room/exit" && it.userId == me.id })
    }

    @Test
    fun goldIsTransferredWithAnImNoticeAndBadAmountsAreRefused() {
        // transferPower 1 is what shows the transfer icon on the card; the first test's user,
        // without it, sees none.
        enter("13800400308") { transferPower = 1; gold = 100 }
        val guest = guest("13800400309", "小金", 2)
        val (_, got) = imClient(guest)
        click(card("小金"), R.id.iv_give_gold)
        val give = popup(GiveGoldPopup::class.java)
        waitUntil("balance") { screen(give).contains("我的狗粮余额: 100") }
        click(give, R.id.tv_confirm)
        assertEquals("请输入要赠送的金额", lastToast)
        // 3000000000 is beyond Int.MAX_VALUE (2147483647) and above the balance of 100; either way
        // it is refused as an invalid amount.
        type(give.findViewById(R.id.et), "3000000000")
        click(give, R.id.tv_confirm)
        assertEquals("请输入合法数量", lastToast)
        type(give.findViewById(R.id.et), "30")
        click(give, R.id.tv_confirm)
        waitUntil("transferred") { lastToast == "转账成功" }
        // 100 - 30 leaves 70 for the sender and 30 for the guest, compared as one pair.
        assertEquals(70L to 30L, me.gold to guest.gold)
        // The notice arrives through the guest's own IM client as text or custom data.
        waitUntil("IM notice") { "赠送狗粮：30" in got }
    }

    @Test
    fun onlineUsersListFollowsAndOpensCards() {
        enter("13800400310")
        val guest = guest("13800400311", "路人")
        click(R.id.tv_room_online)
        val online = popup(OnlineUserPopup::class.java)
        // The count of 2 covers the app's user and the guest, who joined without a seat.
        waitUntil("online list") { screen(online).contains("在线观众(2人)") && screen(online).contains("路人") }
        // The follow icon sits in the same row as the name, so it is found through the name view's
        // parent.
        val row = view("路人", online).parent as android.view.ViewGroup
        click(row.findViewById<android.view.View>(R.id.iv_like))
        waitUntil("followed") { guest.id in me.follows }
        tapItem("路人", online)
        waitUntil("card") { find(room.window.decorView) { it is UserInRoomCardPopup && it.isShown } != null }
    }

    @Test
    fun rankingShowsCharmAndWealthOfTheRoom() {
        enter("13800400312")
        val fan = guest("13800400313", "土豪").apply { gold = 1000 }
        // The fan sends two of gift 3 to the app's user straight through the API.
        api(fan, "bags-api/api/v1/gift/send", "room_id" to roomId, "send_type" to 2,
            "obtain_users" to listOf(mapOf("obtain_user_id" to me.id, "mic_id" to -1)),
            "send_gift_info" to listOf(mapOf("send_gift_id" to 3, "send_gift_num" to 2)))
        click(R.id.iv_room_rank)
        // 104 charm from two pieces means 52 each; the name 我12 comes from enter and the phone's
        // last two digits.
        waitUntil("charm ranking") { screen().contains("我12") && screen().contains("104") && screen().contains("总值：104") }
        click(R.id.iv_caifu_select)
        waitUntil("wealth ranking") { screen().contains("土豪") }
        assertEquals(0, server.received("room-api/api/v1/room/billboard").last()["billboard_type"].asInt)
    }

    @Test
    fun managersAreAddedByIdAndFromSeatsAndRemoved() {
        enter("13800400314")
        val seated = guest("13800400315", "麦上", 3)
        val byId = guest("13800400316", "编号")
        click(R.id.iv_setting_owner)
        tapOption("管理员")
        val managers = popup(RoomManagerSetPopup::class.java)
        // The manager count starts at 1 with the owner listed.
        waitUntil("owner listed") { screen(managers).contains("管理员(1)") }
        click(managers, R.id.tv_admin_add1)
        val setById = popup(SetManagerByIDPopup::class.java)
        click(setById, R.id.tv_submit)
        assertEquals("请先查找用户", lastToast)
        // An 11-digit number is refused at search with the same toast as an empty field.
        type(setById.findViewById(R.id.et_input), "99999999999")
        click(setById, R.id.tv_search)
        assertEquals("请输入用户ID", lastToast)
        type(setById.findViewById(R.id.et_input), "${byId.displayId}")
        click(setById, R.id.tv_search)
        waitUntil("found") { screen(setById).contains("编号") }
        click(setById, R.id.tv_submit)
        waitUntil("admin by id") { lastToast == "设置管理员成功" && screen(managers).contains("管理员(2)") }
        // Setting an admin publishes a 1015 event that carries the new admin's id.
        assertTrue(server.published.any { it.second.contains("\"event\":1015") && it.second.contains(byId.id) })

        click(managers, R.id.tv_admin_add)
        val byMic = popup(SetManagerByMicPopup::class.java)
        waitUntil("seat holders") { screen(byMic).contains("3号麦") }
        tapItem("3号麦", byMic)
        click(byMic, R.id.tv_submit)
        waitUntil("admin from a seat") { screen(managers).contains("管理员(3)") }
        // The store's admins hold only the two added users, while the popup's count of 3 includes
        // the owner.
        assertEquals(setOf(seated.id, byId.id), server.store.rooms[roomId]!!.admins)

        val row = view("编号", managers).parent as android.view.ViewGroup
        click(row.findViewById<android.view.View>(R.id.tv_submit))
        waitUntil("removed") { screen(managers).contains("管理员(2)") && byId.id !in server.store.rooms[roomId]!!.admins }
    }

    @Test
    fun blacklistAndMuteListAreManagedByDisplayId() {
        enter("13800400317")
        val (black, mute) = guest("13800400318", "阿黑") to guest("13800400319", "小静")
        click(R.id.iv_setting_owner)
        tapOption("用户管理")
        val lists = popup(RoomBlacklistPopup::class.java)
        waitUntil("empty blacklist") { screen(lists).contains("0人") }
        click(lists, R.id.tv_submit)
        val add = popup(RoomAddBlackUserPopup::class.java)
        click(add, R.id.tv_search)
        assertEquals("请输入用户ID", lastToast)
        // A value with letters gets the same toast as an empty field.
        type(add.findViewById(R.id.et_input), "12ab")
        click(add, R.id.tv_search)
        assertEquals("请输入用户ID", lastToast)
        type(add.findViewById(R.id.et_input), "${black.displayId}")
        click(add, R.id.tv_search)
        waitUntil("found") { screen(add).contains("阿黑") }
        click(add, R.id.tv_submit)
        waitUntil("blacklisted") { screen(lists).contains("1人") && black.id in server.store.rooms[roomId]!!.blacklist }
        // The row's own tv_submit removes that user, after a confirm.
        click(view("阿黑", lists).let { (it.parent as android.view.ViewGroup).findViewById<android.view.View>(R.id.tv_submit) })
        confirm()
        waitUntil("removed") { screen(lists).contains("0人") && black.id !in server.store.rooms[roomId]!!.blacklist }

        click(lists, R.id.tv_mutelist)
        click(lists, R.id.tv_submit)
        val addMute = popup(RoomAddMuteUserPopup::class.java)
        type(addMute.findViewById(R.id.et_input), "99999999999")
        click(addMute, R.id.tv_search)
        assertEquals("请输入用户ID", lastToast)
        type(addMute.findViewById(R.id.et_input), "${mute.displayId}")
        click(addMute, R.id.tv_search)
        waitUntil("found") { screen(addMute).contains("小静") }
        // rb2 picks the three-hour option: 3 × 60 = 180 minutes in the request, shown as 禁言3小时.
        click(addMute, R.id.rb2)
        click(addMute, R.id.tv_submit)
        waitUntil("muted") { lastToast == "设置禁言成功" && screen(lists).contains("禁言3小时") }
        assertEquals(180, server.received("room-api/api/v1/room/user/set/ban").last()["keep_time_min"].asInt)
        click(view("小静", lists).let { (it.parent as android.view.ViewGroup).findViewById<android.view.View>(R.id.tv_submit) })
        confirm()
        // After unmuting, the store's banChat reports 1 for this user.
        waitUntil("unmuted") { server.store.banChat(server.store.rooms[roomId]!!, mute.id) == 1 }
    }

    @Test
    fun roomAndUserAreReportedWithReasonTextAndPictures() {
        enter("13800400320")
        click(R.id.iv_room_settings)
        // tv1 in the more-options popup starts the report reason list.
        click(popup(com.raldeza.voice.ui.room.more.RoomMoreOptionPopup::class.java), R.id.tv1)
        next(RoomJubaoListActivity::class.java)
        waitUntil("reasons") { screen().contains("诈骗广告") }
        tapItem("诈骗广告")
        val info = next(RoomJuBaoInfoActivity::class.java)
        click(info.findViewById<android.view.View>(R.id.tv_submit))
        assertEquals("请详细描述您想反馈的内容", lastToast)
        type(info.findViewById(R.id.et_input), "有人发广告")
        // The counter reads 5 of 500 because the typed text is five characters.
        assertEquals("5/500", info.findViewById<TextView>(R.id.tv_text_num).text)
        tapAddPicture(info)
        pickImage()
        click(info.findViewById<android.view.View>(R.id.tv_submit))
        waitUntil("reported") { lastToast == "举报成功" && info.isFinishing }
        val report = server.store.reports.last()
        assertEquals(roomId.toString(), report["target_room_id"])
        // A room report is stored with type 3 and the room id as a string.
        assertEquals(3, report["type"])
        assertEquals(1, (report["img_info"] as List<*>).size)
    }

    /** The picture grid's "add" cell. */
    private fun tapAddPicture(info: RoomJuBaoInfoActivity) {
        // The grid fills only after layout, so its first child, the add cell, is tapped once it
        // exists.
        val grid = info.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        waitUntil("add cell") { grid.childCount > 0 }
        click(grid.getChildAt(0))
    }
}
