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

    /** The manifest's androidx.startup provider, which the platform creates at start (ProcessLifecycleOwner). */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.raldeza.voice.androidx-startup")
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
        NetworkApi.INSTANCE.headers.remove("Authorization")
        idle(100)
    }

    /** Waits for the app to start an activity of class [cls], and starts it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 10_000): T {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: Intent? = null
        waitUntil("start of ${cls.simpleName}", timeoutMs) {
            while (intent?.component?.className != cls.name) { intent = app.nextStartedActivity ?: return@waitUntil false }
            true
        }
        return launch(cls, intent)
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

    fun click(text: String) = click(view(text))
    fun click(v: View) { check(v.performClick() || v.hasOnClickListeners()) { "not clickable: $v" }; idle(100) }

    fun type(v: TextView, text: String) { v.text = text; idle(100) }

    val lastToast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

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
}
