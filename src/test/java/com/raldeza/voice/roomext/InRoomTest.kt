package com.raldeza.voice.roomext

import android.view.View
import com.google.gson.JsonObject
import com.raldeza.voice.AppTest
import com.raldeza.voice.app.App
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.room.RoomActivity
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/** Jobs inside a joined room: the app's user in RoomActivity, other users acting through the server stand-in. */
abstract class InRoomTest : AppTest() {
    lateinit var room: RoomActivity
    val roomId get() = App.roomID
    val me: User get() = server.store.users.values.first { it.imAccount == V2TIMManager.getInstance().loginUser }

    /** A user with a name and an avatar (public-screen lines show once the avatar loads), signed in at the server. */
    fun other(phone: String, name: String): User = (server.store.userByPhone(phone) ?: server.store.newUser(phone)).apply {
        this.name = name; headIcon = server.store.picture(0x1E88E5); if (token.isEmpty()) token = "token-$phone"
    }

    fun api(u: User, path: String, vararg params: Pair<String, Any?>): JsonObject = request(u.phone, path, *params)

    /** Signs [phone] in and enters [roomId], or a new room of the user's own, through its card on the main screen. */
    fun enter(phone: String, roomId: Int? = null, setup: User.() -> Unit = {}): RoomActivity {
        other(phone, "我" + phone.takeLast(2)).setup()
        room = enterRoom(phone, roomId ?: createRoom(phone))
        return room
    }

    /** A guest who joins this room and takes seat [seat] (0: none) through the server. */
    fun guest(phone: String, name: String, seat: Int = 0): User = other(phone, name).also {
        api(it, "room-api/api/v1/room/join", "room_id" to roomId)
        if (seat == 0) return@also
        api(it, "room-api/api/v1/room/mic/set", "room_id" to roomId, "room_mic_num" to seat)
        waitUntil("$name on seat $seat") { RoomActivity.micsBean!!.mic[seat - 1].mic_user_info.user_id == it.id }
    }

    /** [u]'s own IM client (another phone); collects the custom data or text of the messages it receives. */
    fun imClient(u: User, group: String? = null): Pair<V2TIMMessageManager, MutableList<String>> {
        val client = V2TIMManager()
        client.initSDK(room, 1, V2TIMSDKConfig())
        client.login(u.imAccount, u.imSig, null)
        group?.let { client.joinGroup(it, "", null) }
        val got = mutableListOf<String>()
        val messages = V2TIMMessageManager(client)
        messages.addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) { got.add(msg.customElem?.data?.let { String(it) } ?: msg.textElem.text) }
        })
        idle()
        return messages to got
    }

    /** Waits for [done] while the app's clock runs on (the public screen adds lines at most every 600 ms). */
    fun waitTimed(what: String, done: () -> Boolean) =
        waitUntil(what) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }

    /** Taps the list row (or other clickable parent) that shows [text]. */
    fun tapItem(text: String, root: View = top.window.decorView) {
        var v: View = view(text, root)
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** Taps the icon of the option grid entry labelled [text] (room settings, more). */
    fun tapOption(text: String) = click((view(text).parent as View).findViewById<View>(com.raldeza.voice.R.id.iv))

    fun click(id: Int) = click(room.findViewById<View>(id))

    /** The shown popup of class [cls] (popups lie over the room screen). */
    fun <T : View> popup(cls: Class<T>): T {
        var p: View? = null
        waitUntil("${cls.simpleName}") { p = find(top.window.decorView) { cls.isInstance(it) && it.isShown }; p != null }
        @Suppress("UNCHECKED_CAST") return p as T
    }

    /** Taps view [id] inside [popup]. */
    fun click(popup: View, id: Int) = click(popup.findViewById<View>(id))
}
