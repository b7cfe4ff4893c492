/*
 * Drives the club screens of the running app against the in-process server that AppTest supplies,
 * seeding users, clubs, rooms and pending applications straight into server.store before signing
 * in. The assertions then check both what the screens show and what the server stored or received.
 * user and club build the fixtures. tapClub goes from sign-in through the Mine page to the club
 * entry, and home continues to ClubInfoActivity2 for a user who already belongs to a club. Each
 * test seeds its data first because the screens fetch it when they open.
 */
package com.raldeza.voice.club

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.server.Club
import com.raldeza.voice.server.Room
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.club.ClubAuditsMangActivity
import com.raldeza.voice.ui.club.ClubCenterActivity
import com.raldeza.voice.ui.club.ClubCreateActivity
import com.raldeza.voice.ui.club.ClubCreateRoomActivity
import com.raldeza.voice.ui.club.ClubInfoActivity
import com.raldeza.voice.ui.club.ClubInfoActivity2
import com.raldeza.voice.ui.club.ClubJoinActivity
import com.raldeza.voice.ui.club.ClubMemberManagementActivity
import com.raldeza.voice.ui.club.ClubRoomInfoActivity
import com.raldeza.voice.ui.club.ClubRoomManagementActivity
import com.raldeza.voice.ui.club.ClubRoomSetOfficerPopup
import com.raldeza.voice.ui.club.OutClub
import com.raldeza.voice.ui.club.RealCheckPopup
import com.raldeza.voice.ui.club.SetClubIntroduceActivity
import com.raldeza.voice.ui.room.create.CreateRoomNoticeActivity
import com.raldeza.voice.ui.settings.CheckRealActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ClubTest : AppTest() {
    /**
     * The phone pads i to four digits, so user(7) gets 13800600007 and the name 会员7. auditStatus
     * is set to 1 unless verified is false, and tapClub waits for the label that matches that
     * status.
     */
    private fun user(i: Int, verified: Boolean = true) =
        server.store.newUser("1380060%04d".format(i)).apply { name = "会员$i"; if (verified) auditStatus = 1 }

    /** A club of [chairman] with [members] (member_type 1), kept by the server. */
    private fun club(chairman: User, vararg members: User): Club {
        // The club is numbered from the count already stored, so the first club in an empty store
        // gets n = 1, the arguments 8001 and 1, and the name 公会1.
        val n = server.store.clubs.size + 1
        return Club(8000 + n, n, "公会$n", "", "我们的公会", chairman.id).also { c ->
            c.members[chairman.id] = intArrayOf(2)
            members.forEach { c.members[it.id] = intArrayOf(1) }
            // Storing the club makes it visible to the server's replies, and it also raises the
            // count that the next call to club numbers from.
            server.store.clubs[c.id] = c
        }
    }

    /** Signs in, opens the Mine page and taps its club entry once the verification status has loaded. */
    private fun tapClub(u: User) {
        val main = signIn(u.phone)
        click(main.findViewById<View>(R.id.tv_tab_mine))
        // The club entry is tapped only after the Mine page shows 认证成功 or 未实名, whichever matches
        // the user, so the tap happens once the verification status has arrived.
        waitUntil("verification status") { screen().contains(if (u.auditStatus == 1) "认证成功" else "未实名") }
        click(main.findViewById<View>(R.id.iv_my_club))
    }

    /**
     * A user who is already in a club is expected to land straight on ClubInfoActivity2, whereas
     * searchAClubByIdAndApplyToJoin reaches ClubCenterActivity.
     */
    private fun home(u: User): ClubInfoActivity2 { tapClub(u); return next(ClubInfoActivity2::class.java) }

    private fun id(a: android.app.Activity, id: Int) = a.findViewById<View>(id)
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * The search starts from the top window and skips hidden views, so it returns the first
     * visible view with this id, such as the first row's button. The !! fails the test if there is
     * none.
     */
    private fun rowView(id: Int) = find(top.window.decorView) { it.id == id && it.isShown }!!
    /**
     * This sends the keyboard's search action the way the IME would, then idles so the request it
     * starts can finish.
     */
    private fun search(v: TextView, text: String) { type(v, text); v.onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle() }
    /**
     * The toast comes after a server reply, so this waits for it instead of reading lastToast at
     * once.
     */
    private fun toast(text: String) = waitUntil("toast $text") { lastToast == text }

    @Test
    fun clubAreaAsksForRealNameVerificationFirst() {
        val u = user(1, verified = false)
        tapClub(u)
        val popup = find(top.window.decorView) { it is RealCheckPopup } as RealCheckPopup
        // The popup must appear before any guilds/mystatus request goes out for this user.
        assertTrue(server.received.none { it.path.endsWith("guilds/mystatus") && it.userId == u.id })
        click(popup.findViewById<View>(R.id.tv_invite))
        started(CheckRealActivity::class.java)
    }

    @Test
    fun searchAClubByIdAndApplyToJoin() {
        val c = club(user(2), user(3))
        val u = user(4)
        tapClub(u)
        val centre = next(ClubCenterActivity::class.java)
        val box = centre.findViewById<TextView>(R.id.tv_search)
        // A number field: letters typed on the keyboard don't go in, and the search has nothing to look up.
        box.onCreateInputConnection(EditorInfo())!!.commitText("银河", 1)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The box stays empty because the letters were not accepted.
        assertEquals("", box.text.toString())
        // 2147483648 is one past Int.MAX_VALUE, and the screen must answer it with 请输入合法ID instead
        // of showing a club.
        search(box, "2147483648")
        assertEquals("请输入合法ID", lastToast)
        search(box, c.id.toString())
        val info = next(ClubInfoActivity::class.java)
        assertEquals(c.name, text(info, R.id.tv_name))
        // The expected count of 2 is the chairman plus the one member.
        assertEquals("2", text(info, R.id.tv_user_number))
        click(id(info, R.id.tv_submit))
        val join = next(ClubJoinActivity::class.java)
        // The agreement text loads from the server, so the box is ticked only after the text has
        // arrived.
        waitUntil("terms") { text(join, R.id.tv_text).trim() == "公会入驻协议" }
        join.findViewById<CheckBox>(R.id.iv_box).performClick()
        click(id(join, R.id.tv_submit))
        toast("加入公会申请已提交")
        assertTrue(u.id in c.joinApplies)
        // Once the application is sent, the info screen hides its apply button, and the centre
        // screen then shows the pending club's card.
        assertEquals(View.GONE, id(info, R.id.tv_submit).visibility)
        assertEquals(centre, back())
        waitUntil("pending card") { text(centre, R.id.iv_state) == "申请加入审核中" }
        assertEquals(c.name, text(centre, R.id.tv2))
    }

    @Test
    fun createAClub() {
        val u = user(5)
        tapClub(u)
        click(id(next(ClubCenterActivity::class.java), R.id.tv_create))
        val form = next(ClubCreateActivity::class.java)
        fillClubForm(form, "星光公会")
        // smsCode gives the code the server issued to this phone, which fillClubForm requested.
        type(form.findViewById(R.id.et_code), smsCode(u.phone))
        click(id(form, R.id.tv_create_btn))
        // The form finishing is taken as the sign that the club was created.
        waitUntil("club created") { form.isFinishing }
        val c = server.store.clubOf(u.id)!!
        assertEquals(listOf("星光公会", "星光公会简介"), listOf(c.name, c.intro))
        assertEquals(u.id, c.chairman)
        // The last body posted to the guilds endpoint must carry the user's phone, the WeChat id
        // typed by fillClubForm and an uploaded avatar path under files/.
        val sent = server.received("guild-api/api/v1/guild/guilds").last()
        assertEquals(u.phone, sent["phone_number"].asString)
        assertEquals("wx_5", sent["wechat_number"].asString)
        assertTrue(sent["guild_avatar"].asString.startsWith("files/"))
    }

    /**
     * The form's checks run in order: first the avatar, then the name. The helper fills the rest,
     * requests an SMS code and waits for the 60s countdown, but leaves the code field to the
     * caller.
     */
    private fun fillClubForm(form: ClubCreateActivity, name: String) {
        click(id(form, R.id.tv_create_btn))
        assertEquals("请上传公会头像", lastToast)
        click(id(form, R.id.iv_club_avatar))
        pickImage()
        // clubAvatarPath2 becomes non-empty once the picked image has been handled, and only then
        // is the name check reached.
        waitUntil("avatar checked") { form.clubAvatarPath2.isNotEmpty() }
        click(id(form, R.id.tv_create_btn))
        assertEquals("请输入公会名称", lastToast)
        type(form.findViewById(R.id.et_club_name), name)
        type(form.findViewById(R.id.et_club_intro), name + "简介")
        type(form.findViewById(R.id.et_club_manager), "张三")
        type(form.findViewById(R.id.et_Wechat), "wx_5")
        click(id(form, R.id.tv_sms_btn))
        waitUntil("code sent") { text(form, R.id.tv_sms_btn) == "60s" }
        form.findViewById<CheckBox>(R.id.iv_box).isChecked = true
    }

    @Test
    fun creatingAClubNeedsTheRightSmsCode() {
        val u = user(6)
        tapClub(u)
        click(id(next(ClubCenterActivity::class.java), R.id.tv_create))
        val form = next(ClubCreateActivity::class.java)
        fillClubForm(form, "月光公会")
        // The code typed is certain to be wrong: it is 000000, or 111111 if 000000 happens to be
        // the real code.
        type(form.findViewById(R.id.et_code), "000000".takeIf { it != smsCode(u.phone) } ?: "111111")
        click(id(form, R.id.tv_create_btn))
        toast("验证码错误")
        assertFalse(form.isFinishing)
        // The rejected code leaves no club in the store for this user.
        assertEquals(null, server.store.clubOf(u.id))
    }

    @Test
    fun chairmanSeesTheClubHomeWithManagerButtons() {
        val chair = user(7)
        val c = club(chair, user(8))
        val home = home(chair)
        // The screen fields are read only after at least two details requests have reached the
        // server.
        waitUntil("details") { server.received("guild-api/api/v1/guild/guilds/details").size >= 2 }
        assertEquals("ID：${c.id}", text(home, R.id.tv_span1))
        // The count (2) is the chairman plus one member.
        assertEquals("(2)", text(home, R.id.tv_cli3_text))
        assertEquals(c.intro, text(home, R.id.tv_cli4_text))
        // The chairman sees cl2 (the audits entry), iv_bj (the intro edit) and ll_liushui1, but
        // not the leave button. memberAsksToLeaveTheClub checks the opposite.
        assertTrue(id(home, R.id.cl2).isShown && id(home, R.id.iv_bj).isShown && id(home, R.id.ll_liushui1).isShown)
        assertFalse(id(home, R.id.iv_out).isShown)
    }

    @Test
    fun memberAsksToLeaveTheClub() {
        val m = user(10)
        val c = club(user(9), m)
        val home = home(m)
        assertFalse(id(home, R.id.cl2).isShown || id(home, R.id.iv_bj).isShown || id(home, R.id.ll_liushui1).isShown)
        click(id(home, R.id.iv_out))
        val out = find(home.window.decorView) { it is OutClub }!!
        click(out.findViewById<View>(R.id.tv1))
        toast("退出公会申请提交成功")
        assertTrue(m.id in c.quitApplies)
    }

    @Test
    fun chairmanApprovesAJoinAndRejectsALeave() {
        val chair = user(11); val leaver = user(12); val joiner = user(13)
        val c = club(chair, leaver)
        // The pending applications are seeded directly, with 0L as their stored value.
        c.joinApplies[joiner.id] = 0L; c.quitApplies[leaver.id] = 0L
        click(id(home(chair), R.id.cl2))
        val audits = next(ClubAuditsMangActivity::class.java)
        waitUntil("join requests") { screen().contains(joiner.name) }
        // The joiner's row is the only one listed, so the first visible approve button belongs to
        // it.
        click(rowView(R.id.iv_submit))
        toast("操作成功")
        waitUntil("join handled") { !screen().contains(joiner.name) }
        assertEquals(1, c.members[joiner.id]?.get(0))
        // tv_kw switches the screen to leave requests, where tv_btn1 rejects the request and keeps
        // the leaver as a member.
        click(id(audits, R.id.tv_kw))
        waitUntil("leave requests") { screen().contains(leaver.name) }
        click(rowView(R.id.tv_btn1))
        waitUntil("rejected") { c.quitApplies.isEmpty() }
        assertTrue(leaver.id in c.members)
    }

    @Test
    fun chairmanFindsAndRemovesAMember() {
        val chair = user(14); val a = user(15); val b = user(16)
        val c = club(chair, a, b)
        RuntimeEnvironment.setQualifiers("w360dp-h1000dp") // tall enough for all three rows
        click(id(home(chair), R.id.cl3_click))
        val list = next(ClubMemberManagementActivity::class.java)
        waitUntil("members") { screen().contains(b.name) }
        assertTrue(screen().contains("会长"))
        search(list.findViewById(R.id.et), a.name)
        // The search has filtered the list once b's name is gone, and the delete request's user_id
        // confirms that the tapped button was in a's row.
        waitUntil("search") { !screen().contains(b.name) }
        click(rowView(R.id.tv_btn))
        toast("操作成功")
        assertFalse(a.id in c.members)
        // The server received user_id as a string, so it is compared with a.id.
        assertEquals(a.id, server.received("guild-api/api/v1/guild/guilds/member/delete").last()["user_id"].asString)
    }

    @Test
    fun chairmanEditsTheIntroduction() {
        val chair = user(17)
        val c = club(chair)
        val home = home(chair)
        click(id(home, R.id.iv_bj))
        val edit = next(SetClubIntroduceActivity::class.java)
        assertEquals(c.intro, text(edit, R.id.et))
        type(edit.findViewById(R.id.et), "欢迎新朋友")
        click(id(edit, R.id.tv_submit))
        toast("修改公会介绍成功")
        assertEquals("欢迎新朋友", c.intro)
        // returned() must give back the home screen, which then shows the new intro.
        assertEquals(home, returned())
        waitUntil("new intro") { text(home, R.id.tv_cli4_text) == "欢迎新朋友" }
    }

    @Test
    fun chairmanSetsTheHeadOfAClubRoom() {
        val chair = user(18); val owner = user(19); val head = user(20)
        val c = club(chair, owner, head)
        // This stores a room owned by owner and tied to the club through c.id, so the room list
        // has one row to show.
        val r = Room(90000 + c.id, 190000 + c.id, owner.id, "公会厅${c.id}", "", 1, c.id).also { server.store.rooms[it.id] = it }
        click(id(home(chair), R.id.iv3))
        val rooms = next(ClubRoomManagementActivity::class.java)
        assertTrue(id(rooms, R.id.tv_create_room).isShown)
        waitUntil("rooms") { screen().contains(r.name) }
        click(rowView(R.id.iv_submit))
        val info = next(ClubRoomInfoActivity::class.java)
        assertEquals(owner.name, text(info, R.id.iv_room_admin))
        click(id(info, R.id.iv_more))
        val popup = find(info.window.decorView) { it is ClubRoomSetOfficerPopup }!!
        // A value containing a letter must not start the owner search, which the empty list of
        // received requests confirms.
        type(popup.findViewById(R.id.et1), "12a")
        idle()
        assertTrue(server.received("guild-api/api/v1/guild/guilds/setroomowner/search").isEmpty())
        // Typing the head's display id starts the search, and et2 fills with the name the server
        // returns.
        type(popup.findViewById(R.id.et1), head.displayId.toString())
        waitUntil("found") { popup.findViewById<TextView>(R.id.et2).text.toString() == head.name }
        click(popup.findViewById<View>(R.id.tv_confirm))
        toast("设置成功")
        assertEquals(head.id, r.ownerId)
        waitUntil("new head shown") { text(info, R.id.iv_room_admin) == head.name }
    }

    @Test
    fun chairmanCreatesAClubRoom() {
        val chair = user(21)
        val c = club(chair)
        click(id(home(chair), R.id.iv3))
        click(id(next(ClubRoomManagementActivity::class.java), R.id.tv_create_room))
        val form = next(ClubCreateRoomActivity::class.java)
        click(id(form, R.id.iv_notice_bg))
        // Tapping the notice background opens CreateRoomNoticeActivity, and the test carries on
        // with the form.
        started(CreateRoomNoticeActivity::class.java)
        type(form.findViewById(R.id.et_room_name), "公会新厅")
        click(id(form, R.id.tv_submit))
        // The name alone is not enough: the form also asks for a room avatar.
        assertEquals("请上传房间头像", lastToast)
        click(id(form, R.id.iv_avatar))
        pickImage()
        waitUntil("cover checked") { form.clubAvatarPath2.isNotEmpty() }
        click(id(form, R.id.tv_submit))
        toast("提交创建房间申请成功")
        // single fails unless exactly one room carries this club's guildId.
        val room = server.store.rooms.values.single { it.guildId == c.id }
        assertEquals("公会新厅", room.name)
        // The room's image must point at a file the server stored from the upload.
        assertNotNull(server.store.files[room.image])
    }
}
