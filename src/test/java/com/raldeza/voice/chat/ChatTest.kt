package com.raldeza.voice.chat

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.chat.ChatSettingsActivity
import com.raldeza.voice.ui.chat.GuanFangNoticeActivity
import com.raldeza.voice.ui.chat.SystemNoticeActivity
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.im.ImMessageUtil
import com.raldeza.voice.widget.voice.ChatVoiceLayout
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

class ChatTest : AppTest() {
    private val base = 13800500000L
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Another user, signed in to IM on a second client, with the profile that maps the IM account to the user id. */
    private inner class Peer(n: Int, name: String) {
        val user: User = server.store.newUser((base + n).toString()).also { it.name = name; it.sign = "${name}的签名" }
        // A fresh V2TIMManager rather than getInstance(), which closeApp logs out, so the peer's
        // login stands beside the app user's.
        val im = V2TIMManager().apply { initSDK(app, 1, null); login(user.imAccount, user.imSig, null) }
        val msgs = V2TIMMessageManager(im)

        init {
            im.setSelfInfo(V2TIMUserFullInfo().apply { nickname = name; customInfo = hashMapOf("userid" to user.id.toByteArray()) }, null)
        }

        fun say(text: String, to: User): V2TIMMessage =
            msgs.createTextMessage(text).also { it.isNeedReadReceipt = true; msgs.sendMessage(it, to.imAccount, null, 0, false, null, null); idle(100) }

        /** The peer's conversation with [with], newest first. */
        fun history(with: User): List<V2TIMMessage> {
            var list: List<V2TIMMessage>? = null
            // The callback fills list, and waitUntil runs the main looper until it does. An error
            // leaves list null, so the call fails at waitUntil's 10 s timeout.
            msgs.getC2CHistoryMessageList(with.imAccount, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>) { list = t }
                override fun onError(code: Int, desc: String?) {}
            })
            waitUntil("history") { list != null }
            return list!!
        }
    }

    private fun me(n: Int) = server.store.userByPhone((base + n).toString())!!

    /** From the peer's profile page: "私聊" opens the chat, which loads the peer's card. */
    private fun openChat(peer: Peer): ChatActivity {
        launch(UserInfoActivity::class.java, Intent(app, UserInfoActivity::class.java).putExtra("uid", peer.user.id))
        waitUntil("profile") { screen().contains(peer.user.name) }
        click(top.findViewById<View>(R.id.tv2))
        val chat = next(ChatActivity::class.java)
        // userResult is the peer card; the tests that look for the signature or the follow button
        // need it loaded.
        waitUntil("peer card") { chat.mViewModel.userResult.value != null }
        return chat
    }

    /** Lets the list's scrolling run (it animates), then looks for [texts] on screen. */
    private fun shows(vararg texts: String): Boolean {
        // idleFor moves the looper's clock forward, which idle() does not, so scroll animations
        // finish. Called with no texts it only advances time and returns true, which lets
        // waitUntil conditions keep the clock moving between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return screen().let { s -> texts.all { s.contains(it) } }
    }

    /** Scrolls the chat to the message saying [text], as the user would, and returns its row. */
    private fun item(chat: ChatActivity, text: String): View {
        // Rows are recycled, so a message far from the end may have no view until scrolled to; the
        // row is the text view's parent.
        chat.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(chat.chatAdapter.mList.indexOfFirst { it?.textMsgContent == text })
        idle(100)
        return view(text).parent as View
    }

    private fun send(chat: ChatActivity, text: String) {
        type(chat.findViewById(R.id.edit), text)
        click(chat.findViewById<View>(R.id.tv_send))
    }

    private fun touch(v: View, action: Int) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0)); idle(50)
    }

    @Test
    fun conversationListShowsNewMessagesWithUnreadCountAndOpensTheChat() {
        val main = signIn("${base + 1}")
        val peer = Peer(51, "小红")
        peer.say("你好呀", me(1))
        click(main.findViewById<View>(R.id.tv_tab_chat))
        waitUntil("conversation") { screen().contains("你好呀") }
        assertTrue(screen(), screen().contains("小红") && screen().contains("官方公告") && screen().contains("系统通知"))
        val row = view("小红").parent as View
        assertEquals("1", row.findViewById<android.widget.TextView>(R.id.tv_point).text.toString())
        click(row)
        val chat = next(ChatActivity::class.java)
        waitUntil("chat") { chat.mViewModel.userResult.value != null && shows("你好呀") }
        // The peer sees isPeerRead only after the app reports the message read.
        waitUntil("marked read") { shows() && peer.history(me(1)).first().isPeerRead }
        back()
        waitUntil("unread cleared") { !(view("小红").parent as View).findViewById<View>(R.id.tv_point).isShown }
    }

    @Test
    fun profileOpensChatWithThePeersCardAndFollows() {
        signIn("${base + 2}")
        val peer = Peer(52, "阿明")
        val chat = openChat(peer)
        assertTrue(screen(), screen().contains("阿明的签名") && screen().contains("关注"))
        click(chat.findViewById<View>(R.id.stv_follow))
        waitUntil("followed") { shows("已关注") }
        assertEquals("10", server.received("user-api/api/v1/user/flow").last()["flow_action"].asString)
        assertTrue(peer.user.id in me(2).follows)
    }

    @Test
    fun textIsCheckedThenSentAndEmptyOrRejectedTextIsNot() {
        signIn("${base + 3}")
        val peer = Peer(53, "小兰")
        val chat = openChat(peer)
        send(chat, "")
        waitUntil("empty refused") { lastToast == "内容不能为空" }
        send(chat, "一起去赌博吧")
        waitUntil("rejected") { lastToast == "内容包含违规信息，请修改后重试" }
        send(chat, "晚上好")
        // Only the third text shows, marked 未读 until the peer reads it.
        waitUntil("sent") { shows("晚上好", "未读") }
        assertEquals(peer.user.imAccount, server.received("notice-api/api/v1/message/chat-info").last()["receiver_id"].asString)
        // The peer's history holds just the accepted text: the empty and rejected ones never
        // reached IM.
        assertEquals(listOf("晚上好"), peer.history(me(3)).map { it.textElem.text })
        assertEquals("", chat.findViewById<android.widget.EditText>(R.id.edit).text.toString())
    }

    /** A phone tall enough to show the list above the open "more" panel. */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun pictureFromTheGalleryIsSent() {
        signIn("${base + 4}")
        val peer = Peer(54, "小青")
        val chat = openChat(peer)
        click(chat.findViewById<View>(R.id.btn_more))
        click(chat.findViewById<View>(R.id.btn_img))
        pickImage()
        waitUntil("image sent") { peer.history(me(4)).isNotEmpty() }
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, peer.history(me(4)).first().elemType)
        assertTrue(File(peer.history(me(4)).first().imageElem.path).isFile)
        waitUntil("bubble") { shows() && find(chat.window.decorView) { it.id == R.id.img && it.isShown } != null }
    }

    @Test
    fun voiceOfTwoSecondsOrMoreIsSentAndShorterIsRefused() {
        signIn("${base + 5}")
        val peer = Peer(55, "小紫")
        val chat = openChat(peer)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(chat.findViewById<View>(R.id.btn_voice))
        val hold = chat.findViewById<View>(R.id.btn_voice_record)
        touch(hold, MotionEvent.ACTION_DOWN)
        // 1.5 s of simulated holding is under the two-second minimum, so the release only shows
        // the too-short toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        touch(hold, MotionEvent.ACTION_UP)
        assertEquals("录音时间太短", lastToast)
        touch(hold, MotionEvent.ACTION_DOWN)
        // No microphone under Robolectric: the test stands in for it and writes the recording.
        chat.mRecordVoiceFile!!.writeBytes(ByteArray(64))
        // 3.2 s of holding gives a 3 s clip: the duration the peer sees is 3, and the bubble shows
        // 3s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        touch(hold, MotionEvent.ACTION_UP)
        waitUntil("voice sent") { peer.history(me(5)).isNotEmpty() }
        assertEquals(3, peer.history(me(5)).single().soundElem.duration)
        waitUntil("voice bubble") { shows("3s") }
        // The clip's part of the bubble is 24dp plus 2dp a second wide, and tall enough to tap.
        val clip = find(chat.window.decorView) { it is ChatVoiceLayout }!!
        // Robolectric's default density is 1, so dp equal pixels: 24 + 2 * 3 = 30 wide and 24
        // high.
        assertEquals(listOf(30, 24), listOf(clip.width, clip.height))
        // The next recording runs past the minute that the first one started: that one's limit no longer applies.
        touch(hold, MotionEvent.ACTION_DOWN)
        chat.mRecordVoiceFile!!.writeBytes(ByteArray(64))
        // Looper time since the first press is at least 1.5 + 3.2 + 56 = 60.7 s. This hold alone
        // lasts 56 s, by which point mGroupVoiceTip is visible, and the release still sends a
        // second clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(56))
        assertEquals(View.VISIBLE, chat.mGroupVoiceTip.visibility)
        touch(hold, MotionEvent.ACTION_UP)
        waitUntil("second voice sent") { peer.history(me(5)).size == 2 }
    }

    @Test
    fun messagesArriveLiveWithRingAndReadReceiptsAndRecalls() {
        signIn("${base + 6}")
        val peer = Peer(56, "小橙")
        val chat = openChat(peer)
        send(chat, "在吗")
        waitUntil("sent") { shows("未读") }
        val mine = peer.history(me(6)).first()
        // The peer acknowledges the app user's message, turning 未读 into 已读.
        peer.msgs.sendMessageReadReceipts(listOf(mine), null)
        waitUntil("read receipt") { shows("已读") }
        val stranger = Peer(59, "路人")
        stranger.say("打扰了", me(6))
        val hers = peer.say("在的", me(6))
        waitUntil("received") { shows("在的") }
        // The stranger's message, sent to the same user, must not appear in this chat. It stays
        // unread on the stranger's side because its conversation is never opened.
        assertFalse("another user's message stays in its own conversation", shows("打扰了"))
        assertFalse(stranger.history(me(6)).first().isPeerRead)
        // The IM listener's ring: the platform reports the sample loaded, then it plays.
        val ring = listOf("timAdvancedMsgListener\$delegate", "mSoundPool\$delegate").fold<String, Any>(TIMManager.INSTANCE) { o, f ->
            (o.javaClass.getDeclaredField(f).apply { isAccessible = true }.get(o) as Lazy<*>).value!!
        } as SoundPool
        // The SoundPool above is reached by reflection: each by-lazy property keeps a field named
        // after it plus $delegate that holds the Lazy, and value creates the object if needed. The
        // fold goes from TIMManager to its message listener and on to that listener's SoundPool.
        shadowOf(ring).notifyResourceLoaded(R.raw.msg_ring, true)
        assertTrue(shadowOf(ring).wasResourcePlayed(R.raw.msg_ring))
        waitUntil("peer read") { shows() && peer.history(me(6)).first().isPeerRead }
        peer.msgs.revokeMessage(hers, null)
        // The peer's recall replaces the text with 对方撤回了一条消息, and the chat stays open.
        waitUntil("recalled") { shows("对方撤回了一条消息") && !shows("在的") }
        assertFalse(chat.isFinishing)
    }

    @Test
    fun ownMessageCanBeCopiedAndRecalledButNotThePeers() {
        signIn("${base + 7}")
        val peer = Peer(57, "小白")
        val chat = openChat(peer)
        val hers = peer.say("别撤我", me(7))
        send(chat, "撤回这句")
        waitUntil("sent") { shows("撤回这句") && chat.chatAdapter.mList.last()?.status == 2 }
        item(chat, "别撤我").performLongClick()
        // A long press on the peer's row opens no popup.
        assertTrue("no menu on the peer's message", chat.chatAdapter.mPopupWindow == null)
        // Revoking the peer's message by id through the app's own util leaves it on screen.
        ImMessageUtil.getInstance().revokeMessage(peer.user.imAccount, hers.msgID)
        idle()
        assertTrue(shows("别撤我"))
        // For the user's own message the long press goes to the bubble, not the row.
        item(chat, "撤回这句").findViewById<View>(R.id.bubble).performLongClick()
        click(chat.chatAdapter.mPopupWindow!!.contentView.findViewById<View>(R.id.btn_copy))
        assertEquals("复制成功", lastToast)
        assertEquals("撤回这句", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        item(chat, "撤回这句").findViewById<View>(R.id.bubble).performLongClick()
        click(chat.chatAdapter.mPopupWindow!!.contentView.findViewById<View>(R.id.btn_cancel))
        waitUntil("recalled") { shows("你撤回了一条消息") }
        // btn_cancel recalls the message: the app shows 你撤回了一条消息, and the peer's copy becomes
        // LOCAL_REVOKED.
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED, peer.history(me(7)).first().status)
    }

    @Test
    fun chatSettingsPinBlockReportAndClear() {
        signIn("${base + 8}")
        val peer = Peer(58, "小灰")
        peer.say("嗨", me(8))
        val chat = openChat(peer)
        click(chat.findViewById<View>(R.id.iv_more))
        val settings = next(ChatSettingsActivity::class.java)
        waitUntil("relation") { server.received("user-api/api/v1/user/relationship").isNotEmpty() }
        click(settings.findViewById<View>(R.id.sw_totop))
        var pinned = false
        // The app user's conversation list, through the static manager; single() holds because the
        // peer's conversation is the only one.
        V2TIMManager.getConversationManager().getConversationList(0, 10, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) { pinned = t.conversationList.single().isPinned }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil("pinned") { pinned }
        click(settings.findViewById<View>(R.id.sw_toblack))
        waitUntil("blocked") { peer.user.id in me(8).blocks }
        assertEquals("30", server.received("user-api/api/v1/user/flow").last()["flow_action"].asString)
        click(settings.findViewById<View>(R.id.cl4))
        next(RoomJubaoListActivity::class.java).finish()
        click(settings.findViewById<View>(R.id.tv_clear))
        click("确定")
        waitUntil("closed") { settings.isFinishing && chat.isFinishing }
        // Clearing removes the conversation on the app user's side only; the peer's history keeps
        // the message.
        assertTrue(peer.history(me(8)).isNotEmpty())
        // Stays -1 until the callback answers, so the wait cannot pass early.
        var left = -1
        V2TIMManager.getConversationManager().getConversationList(0, 10, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) { left = t.conversationList.size }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil("cleared") { left == 0 }
    }

    @Test
    fun officialAnnouncementsAndSystemNoticesOpenFromTheChatTab() {
        val main = signIn("${base + 9}")
        server.store.systemNotice(me(9).id, "您的举报已处理")
        click(main.findViewById<View>(R.id.tv_tab_chat))
        waitUntil("entries with the unread count") { screen().contains("官方公告(1)") }
        click(view("官方公告(1)").parent as View)
        next(GuanFangNoticeActivity::class.java)
        waitUntil("announcement") { screen().contains("欢迎来到语音派对，请文明聊天。") }
        // finish() alone is enough: top skips finishing activities, so the next view() looks on
        // the main screen again.
        top.finish()
        click(view("系统通知").parent as View)
        next(SystemNoticeActivity::class.java)
        waitUntil("notice") { screen().contains("您的举报已处理") }
    }
}
