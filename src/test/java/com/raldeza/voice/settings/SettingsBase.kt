package com.raldeza.voice.settings

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.settings.SettingActivity
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Steps shared by the settings tests: the way into the settings, list rows, the gallery, links. */
abstract class SettingsBase : AppTest() {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var main: MainActivity

    fun me(phone: String) = server.store.userByPhone(phone)!!

    /** The requests at [path] that the user of [phone] made (the server's log holds every test's). */
    fun mine(phone: String, path: String) = server.received.filter { it.path == path && it.userId == me(phone).id }.map { it.params }

    /** Signs in, lets [prepare] set the user up on the server, and opens the settings from the Mine page's gear. */
    fun openSettings(phone: String, prepare: (User) -> Unit = {}): SettingActivity {
        main = signIn(phone)
        prepare(me(phone))
        click(main.findViewById<View>(R.id.tv_tab_mine))
        click(main.findViewById<View>(R.id.iv_settings))
        return next(SettingActivity::class.java).also { waitUntil("settings rows") { screen().contains("安全中心") } }
    }

    /** Taps the list row labelled [text], scrolling the lists on screen to it. */
    fun row(text: String) {
        var v: View = findRow(text) ?: throw AssertionError("no row \"$text\": ${screen()}")
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        click(v)
    }

    fun findRow(text: String): View? {
        val root = top.window.decorView
        val match = { v: View -> v is TextView && v.isShown && v.text.toString() == text }
        find(root, match)?.let { return it }
        val lists = ArrayList<RecyclerView>()
        find(root) { if (it is RecyclerView && it.isShown) lists.add(it); false }
        for (rv in lists) for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
            find(rv, match)?.let { return it }
        }
        return null
    }

    /** Taps the link [word] inside [tv]'s text. */
    fun tapLink(tv: TextView, word: String) {
        val text = tv.text as Spanned
        val at = text.lastIndexOf(word)
        text.getSpans(at, at + word.length, ClickableSpan::class.java).single().onClick(tv)
        idle(100)
    }

    /**
     * Taps [v], which opens the gallery. The picker ignores a tap within 600 ms of the previous one
     * by the host's clock, which the test host restarts with every test: the previous tap is set long past.
     */
    fun openGallery(v: View) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
        click(v)
    }

    /** The gallery's answer: the user picked [paths] in the picker the app opened. */
    fun pick(vararg paths: String) {
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(paths.map { p -> LocalMedia().apply { realPath = p; path = p; sandboxPath = p; mimeType = "image/png" } }))
        idle(100)
    }

    /** A small photo in the app's cache, as the gallery hands it over. */
    fun picture(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /** Lets [ms] pass on the main thread's clock (delayed closes, count-downs). */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The activity that was asked to start last, without starting it. */
    val lastStarted get() = shadowOf(app).peekNextStartedActivity()
}
