package com.raldeza.voice.roomext

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raldeza.voice.AppTest
import com.raldeza.voice.app.App
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.room.RoomActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** Jobs inside a joined room: the app's user in RoomActivity, other users acting through the server stand-in. */
abstract class InRoomTest : AppTest() {
    lateinit var room: RoomActivity
    val roomId get() = App.roomID

    /** A registered user with a name and an avatar (public-screen lines show once the avatar loads). */
    fun user(phone: String, name: String): User =
        server.store.newUser(phone).apply { this.name = name; headIcon = server.store.picture(0x1E88E5) }

    /** A second user, signed in at the server only. */
    fun other(phone: String, name: String = "客人" + phone.takeLast(2)): User = user(phone, name).apply { token = "token-$phone" }

    /** Calls the server as [u] (JSON body), returning the {code, msg, data} answer. */
    fun api(u: User, path: String, vararg params: Pair<String, Any?>): JsonObject {
        val body = com.google.gson.Gson().toJson(params.toMap()).toRequestBody("application/json".toMediaType())
        val req = Request.Builder().url(server.baseUrl + path).header("Authorization", u.token).post(body).build()
        return OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A room owned by [owner], created through the server. */
    fun newRoom(owner: User, name: String = "房间" + owner.phone.takeLast(2)): Int =
        api(owner, "room-api/api/v1/room/info/create", "room_name" to name, "room_image" to "files/none.png")["data"].asInt

    /** Signs [phone] in and enters [roomId] (a new room of the user's own by default) the way a room card does. */
    fun enter(phone: String, roomId: Int? = null): RoomActivity {
        if (server.store.userByPhone(phone) == null) user(phone, "我" + phone.takeLast(2))
        signIn(phone)
        val me = server.store.userByPhone(phone)!!
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        App.viewModel.joinRoom(roomId ?: newRoom(me))
        room = next(RoomActivity::class.java)
        waitUntil("seats") { RoomActivity.micsBean != null }
        return room
    }

    val me: User get() = server.store.userByToken(com.raldeza.voice.http.NetworkApi.INSTANCE.headers["Authorization"] ?: "")!!
}
