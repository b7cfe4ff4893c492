package com.raldeza.voice.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.ui.settings.AccountActivity
import com.raldeza.voice.ui.settings.SetPasswordActivity
import com.raldeza.voice.ui.settings.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class SettingsTest : AppTest() {

    /** Signs in and opens the settings from the Mine page's gear. */
    private fun openSettings(phone: String): SettingActivity {
        val main = signIn(phone)
        click(main.findViewById<View>(R.id.tv_tab_mine))
        click(main.findViewById<View>(R.id.iv_settings))
        return next(SettingActivity::class.java).also { waitUntil("settings rows") { screen().contains("安全中心") } }
    }

    /** Taps the list row labelled [text], scrolling the lists on screen to it. */
    private fun row(text: String) {
        val label = findRow(text) ?: throw AssertionError("no row \"$text\": ${screen()}")
        var v: View = label
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        click(v)
    }

    private fun findRow(text: String): View? {
        val root = top.window.decorView
        find(root) { it is android.widget.TextView && it.isShown && it.text.toString() == text }?.let { return it }
        val lists = ArrayList<RecyclerView>()
        find(root) { if (it is RecyclerView && it.isShown) lists.add(it); false }
        for (rv in lists) for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
            find(rv) { it is android.widget.TextView && it.isShown && it.text.toString() == text }?.let { return it }
        }
        return null
    }

    @Test
    fun settingsHubClearsTheCache() {
        val settings = openSettings("13800700001")
        println("SCREEN: " + screen())
        File(settings.cacheDir, "junk.bin").writeBytes(ByteArray(50_000))
        row("清除缓存")
        println("SCREEN2: " + screen())
        click("确定")
        assertEquals("清理完成", lastToast)
        assertFalse(File(settings.cacheDir, "junk.bin").exists())
    }

    @Test
    fun changeLoginPassword() {
        openSettings("13800700002")
        row("安全中心")
        next(AccountActivity::class.java)
        row("登录密码")
        val page = next(SetPasswordActivity::class.java)
        type(page.findViewById(R.id.et1), "newpass88")
        click(page.findViewById<View>(R.id.tv_sms))
        waitUntil("code sent") { server.store.smsCodes["13800700002"] != null }
        type(page.findViewById(R.id.et2), smsCode("13800700002"))
        click(page.findViewById<View>(R.id.tv_submit))
        waitUntil("password reset") { page.isFinishing }
        assertEquals("newpass88", server.store.userByPhone("13800700002")!!.password)
        assertTrue(server.received("user-api/api/v1/user/validate_code").isNotEmpty())
    }
}
