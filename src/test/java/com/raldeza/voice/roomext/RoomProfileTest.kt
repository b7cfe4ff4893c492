/*
 * Exercises the room profile from the app's user's side: the room card, the settings popup's name,
 * greeting, bulletin, cover and background, the room switches, the play rules, background music
 * while seated, creating a room from the user's room list, and an event banner. Changes are
 * checked in the server store, in the requests the server received and in the MQTT 1007 events
 * published on the room's topic, counted per sub-type.
 */
package com.raldeza.voice.roomext

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.ui.common.WebPopup
import com.raldeza.voice.ui.music.RoomMusicListPopup
import com.raldeza.voice.ui.room.card.RoomCardPopup
import com.raldeza.voice.ui.room.settings.ShareInRoomPopup
import com.raldeza.voice.ui.room.create.CreateRoomNoticeActivity
import com.raldeza.voice.ui.room.create.RoomCreateActivity
import com.raldeza.voice.ui.room.mic.UpMicPopup
import com.raldeza.voice.ui.room.settings.MoreInRoomPopup
import com.raldeza.voice.ui.room.settings.RoomPasswordPopup
import com.raldeza.voice.ui.room.settings.RoomPlayHelpEditorPopup
import com.raldeza.voice.ui.room.settings.RoomPlayHelpPopup
import com.raldeza.voice.ui.room.settings.RoomSetBGPopup
import com.raldeza.voice.ui.room.settings.RoomSettingsPopup
import com.raldeza.voice.ui.user.MyRoomListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Room card, room profile, switches, play rules, background music, create a room, banners. */
class RoomProfileTest : InRoomTest() {

    private fun settings(): RoomSettingsPopup {
        click(R.id.iv_setting_owner)
        return popup(RoomSettingsPopup::class.java)
    }

    /** MQTT 1007 events of this room with sub-type [type]. */
    private fun changes(type: Int) = server.published.count { it.first == "room_topic/$roomId" && it.second.contains("\"event\":1007") && it.second.contains("\"type\":$type,") }

    @Test
    fun roomCardCopiesTheIdFollowsTheRoomAndShares() {
        val owner = other("13800400401", "房东")
        // Another user owns the room, so the app's user sees the card without the edit icon.
        val id = createRoom(owner.phone, "好声音")
        enter("13800400402", id)
        click(R.id.tv_topbg)
        val card = popup(RoomCardPopup::class.java)
        val exId = server.store.rooms[id]!!.exId
        assertTrue(screen(card), screen(card).contains("好声音") && screen(card).contains("ID  $exId"))
        assertFalse(card.findViewById<View>(R.id.iv_editor).isShown)
        click(card, R.id.tv_userid)
        val clip = room.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the id copies the room's exId to the clipboard.
        assertEquals("$exId", clip.primaryClip!!.getItemAt(0).text.toString())
        click(card, R.id.tv_guanzhu)
        waitUntil("followed") { me.id in server.store.rooms[id]!!.followers }
        assertEquals("取消收藏", card.findViewById<TextView>(R.id.tv_guanzhu).text)
        // Following the room also checks the like box on the room screen.
        assertTrue(room.findViewById<CheckBox>(R.id.iv_like).isChecked)
        click(card, R.id.tv_at)
        // tv_at on the room card opens the share popup; finding it shown is the check.
        popup(ShareInRoomPopup::class.java)
    }

    @Test
    fun managerEditsNameGreetingBulletinCoverAndBackground() {
        enter("13800400403")
        val s = settings()
        // Inputs 1 to 3 are the name, the greeting and the bulletin, as the asserts below read
        // them.
        type(s.findViewById(R.id.tv_input1), "欢乐小屋")
        type(s.findViewById(R.id.tv_input2), "欢迎光临")
        type(s.findViewById(R.id.tv_input3), "每晚八点开唱")
        click(s, R.id.iv_room_avatar)
        pickImage()
        // The cover counts as uploaded once the image check has been called.
        waitUntil("cover checked") { server.received("ishumei-api/api/v1/shumei/check-image").isNotEmpty() }
        click(s, R.id.iv_roombg_set)
        val bg = popup(RoomSetBGPopup::class.java)
        waitUntil("backgrounds") { screen(bg).contains("森林") }
        // The background is picked through the image in the row labelled 森林.
        click((view("森林", bg).parent as View).findViewById<View>(R.id.iv_bg))
        click(s, R.id.tv_save)
        val r = server.store.rooms[roomId]!!
        // Saving both updates the name and closes the popup.
        waitUntil("saved") { r.name == "欢乐小屋" && !s.isShown }
        assertEquals("欢迎光临" to "每晚八点开唱", r.hello to r.bulletin)
        // The image check receives the cover's full address, built from the stored image path.
        assertEquals("https://images.example/" + r.image, server.received("ishumei-api/api/v1/shumei/check-image").last()["img_url"].asString)
        assertTrue(r.background.startsWith("files/"))
        // The stored background path is the one sent in the update request.
        assertEquals(r.background, server.received("room-api/api/v1/room/info/update/detail").last()["room_background"].asString)
        waitUntil("header") { room.findViewById<TextView>(R.id.tv_room_name).text == "欢乐小屋" }
        // Each of the sub-types 3 to 6 was published at least once.
        assertTrue(listOf(3, 4, 5, 6).all { changes(it) > 0 })
    }

    @Test
    fun rejectedOrEmptyRoomNamesAreRefused() {
        enter("13800400404")
        val before = server.store.rooms[roomId]!!.name
        val s = settings()
        // Typing a rejected name triggers the check, and the input is then cleared.
        type(s.findViewById(R.id.tv_input1), "赌博之家")
        waitUntil("rejected") { lastToast == "内容包含违规信息，请修改后重试" }
        assertEquals("", s.findViewById<EditText>(R.id.tv_input1).text.toString())
        click(s, R.id.tv_save)
        // With the name cleared, saving is refused; the stored name and the open popup both stay
        // as they were.
        waitUntil("empty name refused") { lastToast == "房间名不能为空" }
        assertEquals(before, server.store.rooms[roomId]!!.name)
        assertTrue(s.isShown)
    }

    @Test
    fun switchesReachTheRoomThroughMqtt() {
        enter("13800400405")
        val r = server.store.rooms[roomId]!!
        settings()
        tapOption("关闭公屏")
        // isChat 1 in the store is the closed state the screen shows.
        waitUntil("public screen closed") { room.findViewById<View>(R.id.tv_close_pubscreen).isShown && r.isChat == 1 }
        tapOption("上麦模式")
        val upMic = popup(UpMicPopup::class.java)
        click(upMic, R.id.cl_mode2)
        click(upMic, R.id.tv_save)
        // The second mode is stored as micApply 2 and reaches the app's room data.
        waitUntil("apply mode") { r.micApply == 2 && App.viewModel.roomDataForNow.value!!.data.is_mic_apply == 2 }
        tapOption("房间加锁")
        val lock = popup(RoomPasswordPopup::class.java)
        type(lock.findViewById(R.id.vcode_input), "2468")
        click(lock, R.id.tv_confirm)
        waitUntil("locked") { r.password == "2468" }
        // A newcomer's join to the locked room without a password is refused with code 102006.
        assertEquals(102006, api(other("13800400406", "来客"), "room-api/api/v1/room/join", "room_id" to roomId)["code"].asInt)

        click(R.id.iv_room_more)
        tapOption("心动值开")
        // As the waits read them, the option labelled 心动值开 sets heart 2, and the one labelled
        // 心动值关, after a confirm, sets heart 1 and sends the heart/0 request.
        waitUntil("hearts off") { r.heart == 2 }
        tapOption("心动值关")
        click(popup(CommonPopup::class.java), R.id.tv_confirm)
        waitUntil("hearts on and cleared") { r.heart == 1 && server.received("room-api/api/v1/room/mic/update/heart/0").isNotEmpty() }
        tapOption("关闭特效")
        // The effects flag is read without waiting, so it changes locally at the tap.
        assertFalse(App.viewModel.roomDataForNow.value!!.data.is_texiao_show)
        // changes matches "type":N followed by a comma, so type 1 never counts events of type 10
        // or 11.
        assertTrue(listOf(1, 2, 7).all { changes(it) > 0 })
    }

    @Test
    fun playRulesAreReadAndEdited() {
        enter("13800400407")
        tapItem("玩法介绍")
        val help = popup(RoomPlayHelpPopup::class.java)
        click(help, R.id.tv_editor)
        val editor = popup(RoomPlayHelpEditorPopup::class.java)
        type(editor.findViewById(R.id.et_title), "今晚规则")
        type(editor.findViewById(R.id.et_content), "每人唱一首")
        click(editor, R.id.tv_save)
        waitUntil("saved") { !editor.isShown && screen(help).contains("今晚规则") && screen(help).contains("每人唱一首") }
        val r = server.store.rooms[roomId]!!
        assertEquals("今晚规则" to "每人唱一首", r.descTopic to r.desc)
        waitUntil("room data") { App.viewModel.roomDataForNow.value!!.data.room_description == "每人唱一首" }
        assertTrue(changes(10) > 0 && changes(11) > 0)
    }

    @Test
    fun backgroundMusicPlaysWhileOnASeatAndStopsWhenStepppingDown() {
        enter("13800400408")
        // The app's user takes seat 2 through the API, not through the screen.
        api(me, "room-api/api/v1/room/mic/set", "room_id" to roomId, "room_mic_num" to 2)
        waitUntil("on the seat") { TRTCManager.INSTANCE.isUpMic }
        click(R.id.iv_room_more)
        tapOption("背景音乐")
        val list = popup(RoomMusicListPopup::class.java)
        waitUntil("songs") { screen(list).contains("星河") }
        // A song gone from the catalogue since the list loaded is refused and nothing plays; the app does not crash,
        // which on a device an exception that reaches the main thread's handler would do.
        server.store.music.removeIf { it["title"] == "旧时光" }
        // Uncaught exceptions of the main thread are collected instead of ending the run, and the
        // old handler is put back before the asserts.
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        tapItem("旧时光", list)
        // The tap has been handled once the server has received a music info request.
        waitUntil("refused") { server.received("music-api/api/v1/music/info").isNotEmpty() }
        idle()
        main.uncaughtExceptionHandler = handler
        assertTrue(crashes.toString(), crashes.isEmpty())
        assertFalse(TRTCManager.INSTANCE.playing)
        tapItem("星河", list)
        waitUntil("playing, on the music float") { TRTCManager.INSTANCE.playing && room.findViewById<TextView>(R.id.tv_song_name)?.text == "星河" }
        assertEquals(2, server.received("music-api/api/v1/music/info").last()["ids"].asJsonArray[0].asInt)
        api(me, "room-api/api/v1/room/mic/abdication", "room_id" to roomId)
        // Stepping down through the API stops playback as well as leaving the seat.
        waitUntil("stopped") { !TRTCManager.INSTANCE.isUpMic && !TRTCManager.INSTANCE.playing }
    }

    @Test
    fun aPersonalRoomIsCreatedFromMyRooms() {
        // Signs in without entering a room, then works from the user's room list.
        signIn("13800400409")
        launch(MyRoomListActivity::class.java)
        click(R.id.tv_create_room.let { top.findViewById<View>(it) })
        val create = next(RoomCreateActivity::class.java)
        waitUntil("tags") { screen().contains("交友") }
        click(create.findViewById<View>(R.id.iv_notice_bg))
        next(CreateRoomNoticeActivity::class.java).finish()
        // Validation runs in order: a missing name is refused first, then a missing cover.
        click(create.findViewById<View>(R.id.tv_submit))
        assertEquals("请输入房间名称", lastToast)
        type(create.findViewById(R.id.et_room_name), "我的小窝")
        click(create.findViewById<View>(R.id.tv_submit))
        assertEquals("请上传房间头像", lastToast)
        click(create.findViewById<View>(R.id.iv_avatar))
        pickImage()
        waitUntil("cover checked") { server.received("ishumei-api/api/v1/shumei/check-image").isNotEmpty() }
        click(create.findViewById<View>(R.id.tv_submit))
        waitUntil("created") { lastToast == "创建房间成功" && create.isFinishing }
        val r = server.store.rooms.values.last()
        assertEquals("我的小窝", r.name)
        assertEquals(server.store.userByPhone("13800400409")!!.id, r.ownerId)
        // The room checked is the store's last one, owned by this user, with topicId 1.
        assertEquals(1, r.topicId)
    }

    @Test
    fun anEventBannerOpensItsPageWithTokenAndRoom() {
        // Banners of types 7 and 8 are pointed at a page the server serves, so the banner has
        // something to load.
        server.store.banners.filter { it["type"] == 7 || it["type"] == 8 }.forEach { it["link_url"] = server.baseUrl + "files/event.html" }
        enter("13800400410")
        val banner = room.findViewById<View>(R.id.banner_game_inroom_1)
        waitUntil("banner") { banner.isShown && find(banner) { it is android.widget.ImageView && it.hasOnClickListeners() } != null }
        // The banner is clickable through its image, which appears only after the banner loads.
        click(find(banner) { it is android.widget.ImageView && it.hasOnClickListeners() }!!)
        val web = popup(WebPopup::class.java)
        val url = shadowOf(web.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl
        // The page opens with the user's token and the room id appended as query parameters.
        assertEquals(server.baseUrl + "files/event.html?token=${me.token}&roomId=$roomId", url)
    }
}
