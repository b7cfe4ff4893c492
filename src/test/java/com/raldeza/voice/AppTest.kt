package com.raldeza.voice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.raldeza.voice.app.App
import com.raldeza.voice.server.StandInServer
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.room.RoomActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.Manifest
import java.net.HttpURLConnection
import java.net.URL
import com.raldeza.voice.ui.login.CompInfoActivity
import com.raldeza.voice.ui.login.LoginNumberActivity
import com.raldeza.voice.ui.login.LoginSMSActivity
import com.tencent.mmkv.MMKV
import androidx.startup.InitializationProvider
import com.raldeza.voice.http.NetworkApi
import com.raldeza.voice.mqtt.MQTTManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drives the app's screens the way a user does, against the server stand-in. */
@RunWith(AppRunner::class)
abstract class AppTest {
    val server: StandInServer get() = AppRunner.server

    /** The manifest's providers that the platform creates at start: androidx.startup (ProcessLifecycleOwner), utilcode. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.raldeza.voice.androidx-startup")
        // utilcode's provider, whose start initialises Utils (ActivityUtils.getTopActivity and the like).
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val utils = android.content.ComponentName(app, com.blankj.utilcode.util.UtilsFileProvider::class.java)
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider::class.java)
            .create(app.packageManager.getProviderInfo(utils, android.content.pm.PackageManager.GET_META_DATA))
        pickerReady()
        // ProcessLifecycleOwner starts once per JVM and follows only the first test's Application; a later test is a new
        // process whose app is in the foreground, so an earlier test's move to the background must not keep the app's
        // process-bound observers (the room join among them) inactive.
        val process = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        if (!firstTest && !process.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) process.currentState = androidx.lifecycle.Lifecycle.State.STARTED
        firstTest = false
    }

    /** Runs the main looper until [done] holds (HTTP answers arrive on other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private val launched = ArrayList<ActivityController<out Activity>>()

    /** Starts an activity as the system would. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(ApplicationProvider.getApplicationContext(), cls))
            .also { launched.add(it) }.setup().get()

    /** Ends the test like the end of the process: screens closed, IM and MQTT connections dropped. */
    @After
    fun closeApp() {
        launched.reversed().forEach { c -> runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() } }
        V2TIMManager.getInstance().logout(null)
        MQTTManager.INSTANCE.disconnect {}
        listOf("float_room", "float_music", "float_notice").forEach { com.petterp.floatingx.FloatingX.controlOrNull(it)?.cancel() }
        com.raldeza.voice.rtc.TRTCManager.INSTANCE.isUpMic = false
        NetworkApi.INSTANCE.headers.remove("Authorization")
        // The app's memory goes with the process: the room it was in is forgotten, as on leaving it.
        App.viewModel.roomDataForNow.value?.code = 0
        idle(100)
    }

    /** Waits for the app to start an activity of class [cls], and starts it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 10_000): T = launch(cls, started(cls, timeoutMs))

    /** Waits for the app to start an activity of class [cls], and returns its intent without starting it. */
    fun started(cls: Class<out Activity>, timeoutMs: Long = 10_000): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: Intent? = null
        waitUntil("start of ${cls.simpleName}", timeoutMs) {
            while (intent?.component?.className != cls.name) { intent = app.nextStartedActivity ?: return@waitUntil false }
            true
        }
        return intent!!
    }

    /** The activity the user sees now: the last one started and not finished. */
    val top: Activity get() = launched.map { it.get() }.last { !it.isFinishing && !it.isDestroyed }

    /** Every visible text under [root]. */
    fun texts(root: View = top.window.decorView): List<String> {
        if (!root.isShown) return emptyList()
        val own = if (root is TextView && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
    }

    fun screen(root: View = top.window.decorView) = texts(root).joinToString(" | ")

    /** The visible view showing [text] exactly. */
    fun view(text: String, root: View = top.window.decorView): TextView = find(root) { it is TextView && it.isShown && it.text.toString() == text } as TextView?
        ?: throw AssertionError("no \"$text\" on screen: ${screen(root)}")

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Screens that closed themselves go away; the one below comes to the front again (its onResume runs). */
    fun returned(): Activity {
        launched.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        return launched.last { !it.get().isDestroyed }.pause().resume().get().also { idle() }
    }

    /** The system creates the top screen again, as on a rotation: the new instance gets the saved state. */
    fun recreate(): Activity = launched.last { !it.get().isFinishing && !it.get().isDestroyed }.recreate().get().also { idle() }

    /** The user goes back from the top screen. */
    fun back(): Activity { top.finish(); return returned() }

    /**
     * The user leaves the app (home key) for a while and comes back: closed screens go, every screen stops, then the top one
     * returns. ProcessLifecycleOwner (the app's foreground signal) follows only the first test's Application, as androidx.startup
     * starts it once per JVM, so the move to the background and back is passed to it here too (no change when it followed).
     */
    fun leaveAndReturn(): Activity {
        launched.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        val open = launched.filter { !it.get().isDestroyed }
        open.forEach { runCatching { it.pause() }; runCatching { it.stop() } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val process = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
        return open.last().restart().resume().get().also { process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME); idle() }
    }

    /** The user picks a picture in the gallery the app opened (PictureSelector): a small PNG of the device. */
    fun pickImage() {
        started(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java)
        val file = java.io.File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "pick${System.nanoTime()}.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; realPath = file.path; sandboxPath = file.path; mimeType = "image/png" }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        idle()
        pickerReady()
    }

    /** PictureSelector ignores an open within 600 ms of the last (its clock, which tests don't advance, and which restarts each test). */
    fun pickerReady() = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, -1_000_000)

    fun click(text: String) = click(view(text))
    fun click(v: View) { check(v.performClick() || v.hasOnClickListeners()) { "not clickable: $v" }; idle(100) }

    fun type(v: TextView, text: String) { v.text = text; idle(100) }

    /** The user presses the back key: a popup that holds the focus takes it, else the activity does. */
    fun pressBack(a: Activity = top) {
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) a.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        idle(100)
    }

    /** The latest toast's text; utilcode's ToastUtils puts it in the toast's view rather than setText. */
    val lastToast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null }
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The SMS code the server sent to [phone]. */
    fun smsCode(phone: String): String = server.store.smsCodes[phone] ?: throw AssertionError("no code sent to $phone")

    /** What the privacy popup's "agree" stores, for tests that start after the first run. */
    fun acceptPrivacy() {
        MMKV.defaultMMKV().encode("isPopUpPrivacy", true)
        App.viewModel.initedSDK.value = true
        idle()
    }

    /** Logs in with phone + SMS code from the number screen; a new user skips the profile. */
    fun signIn(phone: String): MainActivity {
        acceptPrivacy()
        val number = launch(LoginNumberActivity::class.java)
        type(number.findViewById(R.id.eet_phone), phone)
        click(number.findViewById<View>(R.id.tv_login))
        val sms = next(LoginSMSActivity::class.java)
        type(sms.findViewById(R.id.vcode_input), smsCode(phone))
        val shown = ArrayList<Intent>()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        waitUntil("login") { app.nextStartedActivity?.let { shown.add(it) }; shown.any { it.component?.className in listOf(MainActivity::class.java.name, CompInfoActivity::class.java.name) } }
        val target = shown.last { it.component?.className in listOf(MainActivity::class.java.name, CompInfoActivity::class.java.name) }
        if (target.component!!.className == CompInfoActivity::class.java.name) {
            val comp = launch(CompInfoActivity::class.java, target)
            click(comp.findViewById<View>(R.id.tv_skip))
            return next(MainActivity::class.java)
        }
        return launch(MainActivity::class.java, target)
    }

    /**
     * A request to the server stand-in by the user of [phone], who acts outside the app (another
     * phone): signs in by SMS code on first use. Returns the whole answer {code, msg, data}.
     */
    fun request(phone: String, path: String, vararg params: Pair<String, Any?>): JsonObject {
        val token = server.store.userByPhone(phone)?.token?.takeIf { it.isNotEmpty() } ?: run {
            post("", "user-api/api/v1/user/send_code", "phone" to phone, "send_type" to 2)
            post("", "user-api/api/v2/user/login", "login_type" to "phone", "phone" to phone, "code" to smsCode(phone))
            post(server.store.userByPhone(phone)!!.token, "user-api/api/v1/user/register_update", "name" to "用户${phone.takeLast(4)}", "sex" to 1)
            server.store.userByPhone(phone)!!.token
        }
        return post(token, path, *params)
    }

    private fun post(token: String, path: String, vararg params: Pair<String, Any?>): JsonObject {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json"); c.setRequestProperty("Authorization", token)
        c.outputStream.use { it.write(com.google.gson.Gson().toJson(params.toMap()).toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    /** The user of [phone] creates a room (named [name]) as the app's create screen does, at the top of the hot list; returns its room_id. */
    fun createRoom(owner: String, name: String = "房间${owner.takeLast(4)}"): Int {
        val id = request(owner, "room-api/api/v1/room/info/create", "room_name" to name, "room_image" to "files/room.png", "room_topic_id" to 1)["data"].asInt
        server.store.rooms.values.let { all -> all.first { it.id == id }.hot = all.maxOf { it.hot } + 1 }
        return id
    }

    /**
     * Signs in as [phone] (unless [main] is given), taps room [roomId]'s card on the main screen
     * (granting the microphone when asked) and returns the RoomActivity the app opens, its seats loaded.
     */
    fun enterRoom(phone: String, roomId: Int, main: Activity? = null): RoomActivity {
        // A phone tall enough to show the room list under the main screen's header.
        if (main == null) org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h1000dp")
        val home = main ?: signIn(phone)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(roomCard(home, server.store.rooms[roomId]!!.name))
        val room = next(RoomActivity::class.java)
        waitUntil("seats of room $roomId") { room.mViewModel.roomMicResult.value?.isSucces == true }
        return room
    }

    /** The clickable card that shows room name [name] on [screen], once the list has loaded. */
    fun roomCard(screen: Activity, name: String): View {
        var card: View? = null
        waitUntil("room card \"$name\"") {
            card = find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == name }
            while (card != null && !card!!.hasOnClickListeners()) card = card!!.parent as? View
            card != null
        }
        return card!!
    }

    private companion object { var firstTest = true }
}
