/*
 * Robolectric UI tests for the profile screens, run on a phone-sized screen. Each test first seeds
 * users, follows, visits, gifts or rooms straight into the in-memory server store, then signs a
 * user in. It then drives the real activities by taps, typing and wheel drags, and checks two
 * things: the text drawn on screen and the requests the server recorded. Phone numbers are formed
 * as base plus a per-test offset, so every test works with its own accounts. Each helper waits on
 * the screen or the store instead of assuming a step has already finished.
 */
package com.raldeza.voice.profile

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.contrarywind.view.WheelView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.server.GiftRecord
import com.raldeza.voice.server.Room
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.property.MyGiftsActivity
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity
import com.raldeza.voice.ui.user.GuestActivity
import com.raldeza.voice.ui.user.MineFragment
import com.raldeza.voice.ui.user.MyRoomListActivity
import com.raldeza.voice.ui.user.MyRoomListPageFragment
import com.raldeza.voice.ui.user.ProfileActivity
import com.raldeza.voice.ui.user.SetUser
import com.raldeza.voice.ui.user.StarUserActivity
import com.raldeza.voice.ui.user.StarUserPopUp
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a phone-sized screen: the plain layouts stack every view, which a small screen cuts off. */
@Config(qualifiers = "w360dp-h780dp")
class ProfileTest : AppTest() {
    /**
     * Base phone number: adding a small offset gives each test its own account, e.g. offset 21
     * gives "13800500021".
     */
    private val base = 13800500000L
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Reads the live store record for the phone at offset n; the !! fails the test if that user
     * was never created, so call [mine] or signIn first.
     */
    private fun me(n: Int) = server.store.userByPhone((base + n).toString())!!
    /**
     * Creates a second account at offset n without signing it in.
     */
    private fun other(n: Int, name: String) = server.store.newUser((base + n).toString()).also { it.name = name }

    /** Signs in a user named [name] (set up first by [setup]), opens the Mine tab and returns the Mine page. */
    private fun mine(n: Int, name: String, setup: (User) -> Unit = {}): View {
        // The user and everything [setup] adds exist before sign-in, so the first loads of the
        // Mine page already see them.
        server.store.newUser("${base + n}").also { it.name = name; setup(it) }
        val main = signIn("${base + n}")
        click(main.findViewById<View>(R.id.tv_tab_mine))
        see(name)
        // The fragment's view is returned so callers can look up the counters and buttons on it;
        // first throws if no MineFragment is attached.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** Drags a picker wheel by [steps] items. */
    private fun spin(w: WheelView, steps: Int) {
        // Target y of the drag, starting from y=1000: each step moves one line height, and half a
        // pixel more in the direction of travel. maxOf keeps the distance non-zero when lineHeight
        // is still 0. Example: steps=-20 with a 40px line gives 1000+800+0.5=1800.5, a downward
        // drag.
        val to = 1000f - steps * maxOf(1, w.lineHeight) - Math.signum(steps.toFloat()) / 2
        // Down, move and up are sent in that order as one gesture; the move and the up land on the
        // same point.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, y, 0))
        }
    }

    /** Taps the list row showing [title]. */
    private fun row(title: String) {
        // Walks up from the title's view to the ancestor whose parent is the RecyclerView, which
        // is the row itself; first throws if the title is not inside a list.
        val item = generateSequence<View>(view(title)) { it.parent as? View }.first { it.parent is RecyclerView }
        // Taps the first view in the row that has a click listener, not the title text, since the
        // handler can sit on a sibling or container.
        click(find(item) { it.hasOnClickListeners() }!!)
    }

    /** Waits until every one of [texts] is on screen. */
    private fun see(vararg texts: String) = try {
        // Passes only when all texts are on screen at once; the joined texts serve as the wait's
        // label.
        waitUntil(texts.joinToString()) { screen().let { s -> texts.all { s.contains(it) } } }
    } catch (e: AssertionError) { throw AssertionError("${e.message}; screen: ${screen()}") }

    /**
     * Seeds one followed user, two followers (the friend and the fan) of whom the friend is
     * mutual, and one visit; the only count of 2 is therefore the follower count.
     */
    @Test
    fun minePageShowsProfileCountersAndRealNameStatus() {
        val friend = other(71, "好友甲")
        val fan = other(72, "粉丝乙")
        val page = mine(21, "小周") { me ->
            me.follows.add(friend.id); friend.follows.add(me.id); fan.follows.add(me.id)
            server.store.visits.add(mutableMapOf("from" to fan.id, "to" to me.id, "first" to 0L, "last" to 0L, "times" to 1))
        }
        val counters = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4).map { page.findViewById<TextView>(it) }
        // Compares all four counters together, so the test passes only when every request has
        // updated its own counter.
        waitUntil("counters") { counters.map { it.text.toString() } == listOf("1", "1", "2", "1") }
        assertTrue(screen(), screen().contains("未实名"))
        // The Mine page asks for banners of type "1"; the room screen asks for "7,8" (see
        // RoomEntryTest).
        assertEquals("1", server.received("data-api/api/v1/banner/list").last()["type"].asString)
        assertTrue(server.received("user-api/api/v1/idcard/is_validate_idcard").isNotEmpty())
    }

    @Test
    fun userProfileShowsTheUserAndTheirRoomAndFollows() {
        // Signs in first so that opening the profile records a visit from this user.
        signIn("${base + 22}")
        val host = other(73, "房主丙").apply { sign = "欢迎来玩" }
        // Puts the host into their own room, which makes the profile show the "in room" line and
        // the room card.
        val room = Room(9073, 89073, host.id, "丙的房间", "", 1, 0).also { server.store.rooms[it.id] = it }
        host.roomId = room.id
        launch(UserInfoActivity::class.java, Intent(app, UserInfoActivity::class.java).putExtra("uid", host.id))
        see("房主丙正在房间")
        assertTrue(screen(), screen().contains("丙的房间") && screen().contains("签名：欢迎来玩"))
        assertTrue(server.store.visits.any { it["from"] == me(22).id && it["to"] == host.id })
        // The follow button; success is judged on the store, not on the UI.
        click(top.findViewById<View>(R.id.tv3))
        waitUntil("followed") { host.id in me(22).follows }
        // The microphone permission is granted before the room card is tapped, so the tap can go
        // on to the join request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        click(top.findViewById<View>(R.id.cl_inroom))
        waitUntil("join") { server.received("room-api/api/v1/room/join").any { it["room_id"].asInt == room.id } }
    }

    @Test
    fun nicknameIsCappedAtTenAndCheckedAndARejectedSignatureIsNotSaved() {
        click(mine(23, "原名").findViewById<View>(R.id.v_top))
        next(ProfileActivity::class.java)
        see("原名")
        row("昵称")
        val set = next(SetUser::class.java)
        // Twelve characters are typed; only the first ten are expected to reach the server.
        type(set.findViewById(R.id.et), "一二三四五六七八九十多余")
        click(set.findViewById<View>(R.id.tv_submit))
        waitUntil("saved") { lastToast == "修改昵称成功" }
        assertEquals("一二三四五六七八九十", me(23).name)
        // The nickname goes through the text-check endpoint tagged "nickname" before it is saved.
        assertEquals("nickname", server.received("ishumei-api/api/v1/shumei/check-text").last()["event_id"].asString)
        returned()
        see("一二三四五六七八九十")
        row("个性签名")
        val sign = next(SetUser::class.java)
        // This text is expected to fail the content check: the toast must appear, the signature
        // must stay empty, and the edit screen must stay open for correction.
        type(sign.findViewById(R.id.et), "一起来赌博")
        click(sign.findViewById<View>(R.id.tv_submit))
        waitUntil("rejected") { lastToast == "内容包含违规信息，请修改后重试" }
        assertEquals("", me(23).sign)
        assertFalse(sign.isFinishing)
    }

    @Test
    fun sexBirthdayCityAndJobAreSetThroughTheirPickers() {
        click(mine(24, "选择者").findViewById<View>(R.id.v_top))
        next(ProfileActivity::class.java)
        see("选择者")
        row("性别")
        // Taps whichever sex option differs from the stored one, so the test passes whatever the
        // default is; the expected value assumes sex is 0 or 1.
        click(top.findViewById<View>(if (me(24).sex == 0) R.id.tv_nan else R.id.tv_nv))
        val sex = 1 - me(24).sex
        click(top.findViewById<View>(R.id.tv_submit))
        waitUntil("sex") { lastToast == "修改性别成功" && me(24).sex == sex }
        row("生日")
        // Dragging the year wheel back 20 rows gives a birthday 20 years before the current year,
        // provided the wheel starts on the current year.
        spin(top.findViewById(R.id.year), -20)
        click("确定")
        waitUntil("birthday") { me(24).birthday != 0L }
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 20,
            java.util.Calendar.getInstance().apply { timeInMillis = me(24).birthday }.get(java.util.Calendar.YEAR))
        row("长居地")
        // One row down in the first picker column gives the city string checked below.
        spin(top.findViewById(R.id.options1), 1)
        click("确定")
        waitUntil("city") { me(24).city == "上海市-上海市-黄浦区" }
        row("职业")
        see("教师")
        // Job options are plain tappable text; 确定 confirms the choice.
        click("教师")
        click("确定")
        waitUntil("job") { me(24).job == "教师" }
        see("上海市-上海市-黄浦区", "教师")
    }

    @Test
    fun avatarAndAlbumPhotosAreUploadedCheckedAndSaved() {
        click(mine(25, "换头像").findViewById<View>(R.id.v_top))
        val profile = next(ProfileActivity::class.java)
        see("换头像")
        click(profile.findViewById<View>(R.id.iv_avatar))
        pickImage()
        waitUntil("avatar") { lastToast == "修改头像成功" }
        // The upload path is stored, not the local file: the avatar must point into "files/".
        assertTrue(me(25).headIcon.startsWith("files/"))
        click(profile.findViewById<View>(R.id.iv_add_pho))
        pickImage()
        waitUntil("album") { me(25).photos.size == 1 }
        // Checks the album both in the store and in the list adapter, so the photo has to be saved
        // and also shown.
        waitUntil("shown") { profile.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_photos).adapter!!.itemCount == 1 }
    }

    @Test
    fun followingFansAndFriendsListsUnfollowFollowBackBlockAndReport() {
        val idol = other(74, "偶像丁")
        val fan = other(75, "粉丝戊")
        // Seeds one user this account follows and one follower, then opens the following list from
        // the Mine page's tv2.
        click(mine(26, "追星人") { it.follows.add(idol.id); fan.follows.add(it.id) }.findViewById<View>(R.id.tv2))
        next(StarUserActivity::class.java)
        see("偶像丁")
        // Several rows or tabs may hold an iv_more2; only the one on screen is tapped.
        click(find(top.window.decorView) { it.id == R.id.iv_more2 && it.isShown }!!)
        click("确定")
        waitUntil("unfollowed") { idol.id !in me(26).follows && !screen().contains("偶像丁") }
        click(top.findViewById<View>(R.id.tv2))
        see("粉丝戊")
        click(find(top.window.decorView) { it.id == R.id.iv_more2 && it.isShown }!!)
        click("确定")
        waitUntil("followed back") { fan.id in me(26).follows }
        click(top.findViewById<View>(R.id.tv3))
        see("粉丝戊")
        click(find(top.window.decorView) { it.id == R.id.iv_more && it.isShown }!!)
        // A lambda, so the popup is found again after the report screen opens and closes.
        val menu = { find(top.window.decorView) { it is StarUserPopUp }!! }
        click(menu().findViewById<View>(R.id.tv4))
        next(RoomJubaoListActivity::class.java)
        back()
        click(menu().findViewById<View>(R.id.tv2))
        click("确定")
        waitUntil("blocked") { fan.id in me(26).blocks }
        // The last three flow requests must carry these values in the order the steps ran:
        // unfollow, follow back, block. Reporting adds none.
        assertEquals(listOf("20", "10", "30"), server.received("user-api/api/v1/user/flow").takeLast(3).map { it["flow_action"].asString })
    }

    @Test
    fun visitorsListShowsWhoVisitedAndFollowsThem() {
        val visitor = other(76, "访客己")
        val now = System.currentTimeMillis()
        // One visit record with times=2; the list must show the visitor and that count.
        val page = mine(27, "被访者") { server.store.visits.add(mutableMapOf("from" to visitor.id, "to" to it.id, "first" to now, "last" to now, "times" to 2)) }
        waitUntil("count") { page.findViewById<TextView>(R.id.tv4).text == "1" }
        click(page.findViewById<View>(R.id.tv4))
        next(GuestActivity::class.java)
        see("访客己", "访问了你的主页2次")
        click("关注")
        click("确定")
        waitUntil("followed") { visitor.id in me(27).follows && screen().contains("已关注") }
    }

    @Test
    fun giftWallShowsTheGiftsReceived() {
        val giver = other(77, "送礼庚")
        // Seeds one gift record to this user before sign-in, so the gift wall has something to
        // list.
        val page = mine(28, "收礼人") { server.store.giftRecords.add(GiftRecord(System.currentTimeMillis(), 0, giver.id, it.id, 1, 3, 3, 1)) }
        click(page.findViewById<View>(R.id.iv_my_gift))
        next(MyGiftsActivity::class.java)
        see("玫瑰", "x3")
        assertTrue(screen(), screen().contains("我的礼物"))
        // The gift wall is fetched for the signed-in user's id.
        assertEquals(me(28).id, server.received("user-api/api/v1/user/gift_wall").last()["user_id"].asString)
    }

    @Test
    fun myRoomsListsFollowedOwnAndRecentRooms() {
        val owner = other(78, "房主辛")
        val followed = Room(9078, 89078, owner.id, "收藏的房", "", 1, 0).also { server.store.rooms[it.id] = it }
        // Sets up one room this user follows, one room they own (9079) and one join record to the
        // followed room, so each page has one expected entry.
        val page = mine(29, "房间控") { me ->
            followed.followers.add(me.id)
            server.store.rooms[9079] = Room(9079, 89079, me.id, "自己的房", "", 1, 0)
            server.store.joinRecords.add(me.id to followed.id)
        }
        val own = server.store.rooms[9079]!!
        click(page.findViewById<View>(R.id.tv_myroom))
        val rooms = next(MyRoomListActivity::class.java)
        // The pages: followed, managed, mine, recently visited.
        val pages = { rooms.supportFragmentManager.fragments.filterIsInstance<MyRoomListPageFragment>().sortedBy { it.position }.map { screen(it.requireView()) } }
        // Expected: the followed room on page 0 and page 3 (recent), the own room on page 2; pages
        // are sorted by position because fragment order is not page order.
        waitUntil("pages") { pages().size == 4 && pages()[0].contains(followed.name) && pages()[2].contains(own.name) && pages()[3].contains(followed.name) }
        // Each page must also leave out the other room, so a page that lists every room fails.
        assertFalse(pages()[0].contains(own.name) || pages()[1].contains(own.name) || pages()[2].contains(followed.name))
        click("我的")
        // The 我的 tab shows the same own room on screen.
        assertTrue(screen(), screen().contains(own.name))
    }

    @Test
    fun customerServiceOpensTheChatbotPageForTheUser() {
        mine(30, "求助者")
        row("联系客服")
        val web = next(WebActivity::class.java)
        // Waits until the WebView has been asked to load something.
        waitUntil("page") { shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl != null }
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The chat URL carries the user's id as openid and the robot name.
        assertTrue(url, url.contains("openid=${me(30).id}") && url.contains("robotName=在线客服"))
        // The page is on another site: the sign-in token stays with the app.
        assertFalse(url, url.contains("token="))
    }
}
