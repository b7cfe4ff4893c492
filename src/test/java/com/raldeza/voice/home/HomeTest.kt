/*
 * Drives the home tab under Robolectric against the in-process test server: each test signs in,
 * taps through the recommend, followed and all-rooms pages, search, rankings, make-friends and the
 * teen lock, then checks both the screens and the requests the server recorded. homePage and
 * tapBanner are extensions on AppTest, so other tests can use them; tapBanner builds on homePage,
 * which polls until the pager's page fragment has a view. The @Before hook records how long the
 * server's request log already is, and asked() drops that prefix, so asked only ever sees requests
 * made during the current test.
 */
package com.raldeza.voice.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.server.GiftRecord
import com.raldeza.voice.server.now
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.friend.MakeFriendActivity
import com.raldeza.voice.ui.home.HomeFragment
import com.raldeza.voice.ui.rank.TotalGiftRankFragment
import com.raldeza.voice.ui.rank.TotalLegendRankFragment
import com.raldeza.voice.ui.rank.TotalRankActivity
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.ui.search.ChatSearchPopup
import com.raldeza.voice.ui.search.SearchActivity
import com.raldeza.voice.ui.settings.AdolescentModeActivity
import com.raldeza.voice.ui.web.WebLoadImgActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Page [i] of the home tab's pager: 0 square, 1 recommend, 2 followed rooms, 3 all rooms. */
internal fun AppTest.homePage(main: MainActivity, i: Int): View {
    // Kept outside the lambda so the view found on the last poll survives waitUntil and can be
    // returned.
    var page: View? = null
    waitUntil("home page $i") {
        val home = main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // so this returns null until page i has been created and has a view.
        page = home?.childFragmentManager?.findFragmentByTag("f$i")?.view
        page != null
    }
    return page!!
}

/** Taps banner [index] (in the order the server lists them) on the recommend page. */
internal fun AppTest.tapBanner(main: MainActivity, index: Int) {
    val banner = homePage(main, 1).findViewById<Banner<*, *>>(R.id.banner)
    // realCount counts only the real banners, not the extra loop items, so this waits until banner
    // index exists and the banner is on screen.
    waitUntil("banner") { banner.isShown && (banner.adapter?.realCount ?: 0) > index }
    val pager = banner.viewPager2
    // Adapter positions in the looping banner wrap around the real banners, so the first adapter
    // position from 1 whose real position equals index is chosen; passing false jumps without a
    // scroll animation, so currentItem is already final.
    pager.setCurrentItem((1 until banner.adapter.itemCount).first { banner.adapter.getRealPosition(it) == index }, false)
    // Lets the pager lay out the newly selected item before its view holder is looked up.
    idle(100)
    // ViewPager2's first child is its internal RecyclerView; the holder at currentItem is the
    // banner now in view.
    click((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
}

/** A phone-sized screen, tall enough for the lists under the stacked views of the plain layouts. */
@Config(qualifiers = "w360dp-h1000dp")
class HomeTest : AppTest() {

    /**
     * How many requests the server had already received when this test started.
     */
    private var mark = 0

    @Before
    fun mark() {
        // Runs before each test, so requests left in the shared log by sign-in helpers of earlier
        // tests are excluded from asked().
        mark = server.received.size
    }

    /** The requests made at [path] during this test. */
    private fun asked(path: String) = server.received.drop(mark).filter { it.path == path }.map { it.params }

    /**
     * Grants the microphone permission on the shadow application; the tests call it before any tap
     * that is expected to join a room.
     */
    private fun micGranted() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .grantPermissions(Manifest.permission.RECORD_AUDIO)

    /**
     * Returns the store's user after setting its name; !! throws if no user has that phone.
     */
    private fun rename(phone: String, name: String) = server.store.userByPhone(phone)!!.also { it.name = name }

    /** The room the app joined last, once it asks to show the room screen. */
    private fun joinedRoom(phone: String): Int {
        // Waits until the room screen has been asked to start before reading the join request.
        started(RoomActivity::class.java)
        // The id comes from the last join request of this test, and the store must have placed the
        // user in that same room.
        val id = asked("room-api/api/v1/room/join").last()["room_id"].asInt
        assertEquals(id, server.store.userByPhone(phone)!!.roomId)
        return id
    }

    @Test
    fun recommendedRoomsAndBannerOpenTheRoomAndTheBannerPage() {
        // The room is created by a different user, so the signed-in user joins someone else's
        // room.
        val roomId = createRoom("13800200011", "推荐房间壹")
        val main = signIn("13800200001")
        val card = roomCard(main, "推荐房间壹")
        // The recommend page asks for its first page: 20 rooms from offset 0.
        assertTrue(asked("room-api/api/v1/room/info/list").any { it["page_num"].asInt == 20 && it["page_offset"].asInt == 0 })
        // An ordinary user does not see the adolescent lock; teenModeLocksTheHomeTab covers the
        // other case.
        assertFalse(main.findViewById<View>(R.id.adolescent).isShown)

        tapBanner(main, 0)
        // Banner index 0 is the type 6 banner with the smallest sort value, the order in which the
        // server lists them.
        val first = server.store.banners.filter { it["type"] == 6 }.minBy { it["sort"] as Int }
        assertEquals("6", asked("data-api/api/v1/banner/list").last()["type"].asString)
        val page = started(WebLoadImgActivity::class.java)
        // The web page receives the image host followed by the banner's explain_img_url, and the
        // banner's title.
        assertEquals("https://img.voice-app.example/${first["explain_img_url"]}", page.getStringExtra("url"))
        assertEquals(first["title"], page.getStringExtra("title"))

        micGranted()
        click(card)
        assertEquals(roomId, joinedRoom("13800200001"))
    }

    @Test
    fun quickMatchJoinsAnOpenRoom() {
        createRoom("13800200021", "速配房间")
        val main = signIn("13800200002")
        micGranted()
        click(homePage(main, 1).findViewById<View>(R.id.iv_room_match))
        val joined = joinedRoom("13800200002")
        val ask = asked("room-api/api/v1/room/random/join").last()
        // Quick match asks for any topic (0) with room type 2 and lands in a room without a
        // password.
        assertEquals(0, ask["room_topic_id"].asInt)
        assertEquals(2, ask["room_type"].asInt)
        assertTrue(server.store.rooms[joined]!!.password.isEmpty())
    }

    @Test
    fun searchFindsUsersByNameAndRoomsByDisplayId() {
        val roomId = createRoom("13800200031", "搜到的房间")
        rename("13800200031", "搜索目标用户")
        val main = signIn("13800200003")
        click(main.findViewById<View>(R.id.tv_search_input_bg))
        // The search popup is not an activity, so it is found by scanning the main window's view
        // tree.
        val popup = find(main.window.decorView) { it is ChatSearchPopup } as ChatSearchPopup
        type(popup.mDataBinding.et, "搜索目标")
        click(popup.mDataBinding.tvSearch)
        // A search with a word stores that word as the only history entry.
        assertEquals(listOf("搜索目标"), popup.historyAdapter.data)

        val search = next(SearchActivity::class.java)
        waitUntil("user found") { screen().contains("搜索目标用户") }
        // The first search is a user search: search_type 1 with the typed word.
        assertTrue(asked("user-api/api/v1/user/search_user_and_room").any { it["search_word"].asString == "搜索目标" && it["search_type"].asInt == 1 })

        // Rooms are searched by their display id exId, not by the internal room id.
        val exId = server.store.rooms[roomId]!!.exId.toString()
        type(search.findViewById(R.id.et), exId)
        click(search.findViewById<View>(R.id.tv_search))
        // Switching to the room tab sends the same word with search_type 2.
        click(search.findViewById<View>(R.id.tv_room))
        waitUntil("room found") { screen().contains("搜到的房间") }
        assertTrue(asked("user-api/api/v1/user/search_user_and_room").any { it["search_word"].asString == exId && it["search_type"].asInt == 2 })
        // After the search screen is created again, at least one of the earlier results must show
        // once more.
        recreate()
        waitUntil("a result again") { screen().contains("搜到的房间") || screen().contains("搜索目标用户") }
    }

    @Test
    fun emptyAndUnmatchedSearchesFindNothing() {
        val main = signIn("13800200004")
        click(main.findViewById<View>(R.id.tv_search_input_bg))
        val popup = find(main.window.decorView) { it is ChatSearchPopup } as ChatSearchPopup
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Drains the shadow's record of started activities, so the check below sees only what the
        // empty search starts.
        while (app.nextStartedActivity != null) Unit
        click(popup.mDataBinding.tvSearch)
        // An empty search starts no screen and adds nothing to the history.
        assertEquals(null, app.nextStartedActivity)
        assertTrue(popup.historyAdapter.data.isEmpty())

        type(popup.mDataBinding.et, "查无此人")
        click(popup.mDataBinding.tvSearch)
        val search = next(SearchActivity::class.java)
        // One unmatched word is sent twice, so this waits for both answers before the lists are
        // checked.
        waitUntil("both searches") { asked("user-api/api/v1/user/search_user_and_room").count { it["search_word"].asString == "查无此人" } == 2 }
        idle()
        // Every result fragment's list stays empty.
        assertTrue(search.supportFragmentManager.fragments.all { it.requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 0 })

        // Counted before clearing the field: searching with an empty field must send no further
        // request.
        val count = asked("user-api/api/v1/user/search_user_and_room").size
        type(search.findViewById(R.id.et), "")
        click(search.findViewById<View>(R.id.tv_search))
        idle()
        assertEquals(count, asked("user-api/api/v1/user/search_user_and_room").size)
    }

    @Test
    fun rankingsAddUpTheGiftsOfEachPeriod() {
        val roomId = createRoom("13800200041", "榜单房间")
        val giver = rename("13800200041", "榜单送礼人")
        val getter = server.store.newUser("13800200042").also { it.name = "榜单收礼人" }
        // One gift record from giver to getter in the room, stamped with the current time, so both
        // appear on the boards.
        server.store.giftRecords.add(GiftRecord(now(), roomId, giver.id, getter.id, 5, 1, 1_000_000_000L, 1))
        val main = signIn("13800200005")
        click(main.findViewById<View>(R.id.iv_home_rank))
        val rank = next(TotalRankActivity::class.java)
        // Finds the board fragment of the given class among the ranking screen's fragments.
        fun board(cls: Class<*>) = rank.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
        val gifts = board(TotalGiftRankFragment::class.java)
        // The gift board lists the receiver of the gift.
        waitUntil("charm board") { screen(gifts).contains("榜单收礼人") }
        // Nobody led the previous period: the header shows an empty user, its badge hidden and grade 0.
        fun emptyHeader(board: View) = board.findViewById<View>(R.id.iv_level).let { it.visibility == View.GONE && (find(it) { v -> v is TextView } as TextView).text.toString() == "0" }
        waitUntil("empty charm header") { emptyHeader(gifts) }
        // True if a billboard request was sent with room_id -1 and the given board and time types;
        // below, the gift board uses type 1 and the legend board type 0, with time type 6 on
        // opening and 0 after the day tab is tapped.
        fun ranked(type: Int, time: Int) = asked("room-api/api/v1/room/billboard").any { it["room_id"].asInt == -1 && it["billboard_type"].asInt == type && it["time_type"].asInt == time }
        assertTrue(ranked(1, 6))

        click(gifts.findViewById<View>(R.id.tv_rank_day))
        waitUntil("day board") { ranked(1, 0) }
        // The day tab relabels the board's header to today's list.
        assertEquals("今日榜单", gifts.findViewById<TextView>(R.id.tv_all_value).text.toString())

        click(rank.findViewById<View>(R.id.tv_lengend))
        val legend = board(TotalLegendRankFragment::class.java)
        // The wealth board lists the giver and must not list the receiver.
        waitUntil("wealth board") { screen(legend).contains("榜单送礼人") && !screen(legend).contains("榜单收礼人") }
        waitUntil("empty wealth header") { emptyHeader(legend) }
        assertTrue(ranked(0, 6))
    }

    @Test
    fun makeFriendsListsRecommendedAndNewUsers() {
        signIn("13800200006")
        // Created after sign-in, so the new user can only show up through a later request.
        server.store.newUser("13800200061").name = "新来的朋友"
        // The main screen, created again as on a rotation, restores its pages.
        val main = recreate() as MainActivity
        click(homePage(main, 1).findViewById<View>(R.id.iv_make_friends))
        next(MakeFriendActivity::class.java)
        // The make-friends screen first asks for the first page of 20 recommended users
        // (recommend_type 1).
        waitUntil("recommended") { asked("user-api/api/v1/user/recommend_user").any { it["recommend_type"].asInt == 1 && it["page"].asInt == 1 && it["per_page"].asInt == 20 } }
        // The newcomer tab asks with recommend_type 0 and lists the user created above.
        click("新人")
        waitUntil("newcomers") { screen().contains("新来的朋友") }
        assertTrue(asked("user-api/api/v1/user/recommend_user").any { it["recommend_type"].asInt == 0 })
        // The newcomer list must come back after the screen is created again.
        recreate()
        waitUntil("newcomers again") { screen().contains("新来的朋友") }
    }

    @Test
    fun followedRoomsListAndUnfollowingTheLastShowsFeaturedRooms() {
        val roomId = createRoom("13800200071", "关注的房间")
        val main = signIn("13800200007")
        val me = server.store.userByPhone("13800200007")!!
        // The follow is written straight into the store, so only the followed list request can
        // show it.
        server.store.rooms[roomId]!!.followers.add(me.id)
        click(main.findViewById<View>(R.id.tv_tab_home_like))
        val page = homePage(main, 2)
        val followed = page.findViewById<RecyclerView>(R.id.rv_like)
        waitUntil("followed room") { screen(followed).contains("关注的房间") }
        // The followed tab asks for the user's rooms with room_flag 3.
        assertTrue(asked("room-api/api/v1/room/info/user/s").any { it["room_flag"].asInt == 3 })
        // Featured rooms stay hidden while at least one followed room exists.
        assertFalse(page.findViewById<View>(R.id.rv_like_jing).isVisible)

        // The star on the only followed room unfollows it.
        click(followed.getChildAt(0).findViewById<View>(R.id.cb_xing))
        waitUntil("featured rooms") { page.findViewById<View>(R.id.rv_like_jing).isShown && page.findViewById<RecyclerView>(R.id.rv_like_jing).adapter!!.itemCount > 0 }
        // Unfollowing sends follow_type 2 and the store drops the user from the room's followers.
        assertEquals(2, asked("room-api/api/v1/room/follow").last()["follow_type"].asInt)
        assertFalse(me.id in server.store.rooms[roomId]!!.followers)
        // With no followed room left, the featured rooms are loaded from recommend_user with 10
        // per page and recommend_type 2.
        assertTrue(asked("user-api/api/v1/user/recommend_user").any { it["per_page"].asInt == 10 && it["recommend_type"].asInt == 2 })
    }

    @Test
    fun roomListMatchesARoomOfTheTappedTopic() {
        createRoom("13800200081", "话题房间")
        val main = signIn("13800200008")
        micGranted()
        // The more link on the recommend page opens page 3, the list of all rooms.
        click(homePage(main, 1).findViewById<View>(R.id.tv_room_more))
        val page = homePage(main, 3)
        waitUntil("all rooms") { screen(page).contains("话题房间") && asked("data-api/api/v1/room/topic/home/list").isNotEmpty() }
        // The second tile matches in the first home room tag.
        click(view("真心话", page).let { (it.parent as View).findViewById<View>(R.id.iv) })
        val joined = joinedRoom("13800200008")
        // The tapped tile's topic must be both the topic sent with the random join and the topic
        // of the joined room.
        val topic = server.store.roomTopics[0]["topic_id"] as Int
        assertEquals(topic, asked("room-api/api/v1/room/random/join").last()["room_topic_id"].asInt)
        assertEquals(topic, server.store.rooms[joined]!!.topicId)
    }

    @Test
    fun teenModeLocksTheHomeTab() {
        // teenMode 1 with a password set makes this a teen user before sign-in.
        server.store.newUser("13800200009").apply { name = "青少年用户"; teenMode = 1; teenPassword = "1234" }
        val main = signIn("13800200009")
        val lock = main.findViewById<View>(R.id.adolescent)
        waitUntil("teen lock") { lock.isShown }
        // The lock is clickable, so taps on it do not reach the home page beneath.
        assertTrue(lock.isClickable)
        // The lock's submit button opens the adolescent mode settings.
        click(main.findViewById<View>(R.id.tv_submit))
        started(AdolescentModeActivity::class.java)
    }
}
