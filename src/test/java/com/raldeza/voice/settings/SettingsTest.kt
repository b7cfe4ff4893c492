/*
 * Checks the main settings page and several of its sub-pages against the test server: the list of
 * rows and clearing the cache, turning teen mode on and off with a password, the
 * background-running prompt in the preferences, the notification switches, and the about page.
 * Each test signs in with its own number through openSettings. Results are read from popups,
 * toasts, started intents, the server's user record and requests, and the Mine page in
 * MainActivity.
 */
package com.raldeza.voice.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.View
import android.widget.Switch
import com.raldeza.voice.R
import com.raldeza.voice.ui.settings.AboutUsActivity
import com.raldeza.voice.ui.settings.AdolescentModeActivity
import com.raldeza.voice.ui.settings.AdolescentModePassWordActivity
import com.raldeza.voice.ui.settings.ArticleListActivity
import com.raldeza.voice.ui.settings.MsgNotifyActivity
import com.raldeza.voice.ui.settings.PreferenceActivity
import com.raldeza.voice.util.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class SettingsTest : SettingsBase() {

    @Test
    fun settingsHubListsItsRowsAndClearsTheCacheOnConfirm() {
        val settings = openSettings("13800700011")
        for (r in listOf("安全中心", "隐私设置", "偏好设置", "青少年模式", "问题反馈", "当前版本", "关于我们")) assertNotNull(r, findRow(r))
        // A 50,000-byte file in the cache directory, whose presence shows whether clearing ran.
        val junk = File(settings.cacheDir, "junk.bin").apply { writeBytes(ByteArray(50_000)) }
        row("清除缓存")
        // The confirm popup's card takes its white fill from the shape attributes of its layout.
        val card = view("确定").parent as View
        assertEquals(Color.WHITE, (card.background.current as GradientDrawable).color!!.defaultColor)
        click("取消")
        // Cancelling leaves the cache untouched.
        assertTrue(junk.exists())
        row("清除缓存")
        click("确定")
        waitUntil("cleared") { lastToast == "清理完成" }
        // Confirming clears the cache, and the file is gone by the time the done toast appears.
        assertFalse(junk.exists())
    }

    @Test
    fun teenModeIsTurnedOnWithATwiceEnteredPasswordAndOffWithIt() {
        val phone = "13800700012"
        openSettings(phone)
        row("青少年模式")
        val mode = next(AdolescentModeActivity::class.java)
        click(view("开启青少年模式"))
        val pwd = next(AdolescentModePassWordActivity::class.java)
        type(pwd.findViewById(R.id.vcode_input), "1234")
        // The second entry, 1243, differs from the first, 1234, so the page refuses it with a
        // toast and sends no request.
        type(pwd.findViewById(R.id.vcode_input2), "1243")
        click(pwd.findViewById<View>(R.id.tv_submit))
        waitUntil("toast") { lastToast == "两次输入密码不一致" }
        assertTrue(server.received("user-api/api/v1/user/change_teen_mode").isEmpty())

        type(pwd.findViewById(R.id.vcode_input2), "1234")
        click(pwd.findViewById<View>(R.id.tv_submit))
        // A matching pair turns teen mode on at the server and closes both the password page and
        // the mode page.
        waitUntil("teen mode on") { me(phone).teenMode == 1 && pwd.isFinishing && mode.isFinishing }
        assertEquals("1234", me(phone).teenPassword)
        // Turning it on leaves the room the user may be in, and hides the Mine page's social parts.
        waitUntil("room left") { server.received("room-api/api/v1/room/exit").isNotEmpty() }
        assertEquals(1, getUserInfo()!!.info.teen_mode)
        // The Mine page hides cl_mine while teen mode is on, and shows it again once teen mode is
        // off.
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_mine).visibility)

        row("青少年模式")
        next(AdolescentModeActivity::class.java)
        click(view("关闭青少年模式"))
        val off = next(AdolescentModePassWordActivity::class.java)
        // The turn-off page hides the second input row, so the password is entered only once.
        assertFalse(off.findViewById<View>(R.id.iv_itme2).isShown)
        type(off.findViewById(R.id.vcode_input), "1234")
        click(view("确认关闭"))
        waitUntil("teen mode off") { me(phone).teenMode == 0 }
        // Turning teen mode off sends change_type "0".
        assertEquals("0", server.received("user-api/api/v1/user/change_teen_mode").last()["change_type"].asString)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_mine).visibility)
    }

    @Test
    fun preferencesAskToKeepTheAppRunningInTheBackground() {
        openSettings("13800700013")
        row("偏好设置")
        val pref = next(PreferenceActivity::class.java)
        (findRow("后台持续在房")!!.parent as View).findViewById<Switch>(R.id.sw).performClick()
        // The popup's button text includes the app's name, which is read from resources.
        val allow = "允许${app.getString(R.string.app_name)}后台耗电"
        waitUntil("popup") { screen().contains(allow) }
        click(allow)
        // The prompt starts the system battery-optimization request for a result, with a package:
        // URI for this app.
        val asked = shadowOf(pref).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.action)
        assertEquals("package:${app.packageName}", asked.dataString)
        click(pref.findViewById<View>(R.id.iv_close))
        row("防闪退/声音/消息送达攻略")
        next(ArticleListActivity::class.java)
        waitUntil("guide") { top.findViewById<android.widget.TextView>(R.id.tv_content).text.toString().trim() == "后台持续在房设置指引" }
    }

    @Test
    fun notificationSettingsListTheirSwitchesUnderTwoHeadings() {
        openSettings("13800700016")
        row("新消息通知")
        next(MsgNotifyActivity::class.java)
        for (r in listOf("消息通知设置", "新信息通知开关", "通知栏设置", "横幅通知", "开播通知", "前往系统设置")) assertNotNull(r, findRow(r))
        // The live-start notification row has a visible switch.
        assertTrue((findRow("开播通知")!!.parent as View).findViewById<View>(R.id.sw).isShown)
    }

    @Test
    fun aboutUsShowsTheCompanyAndOpensTheSiteWithTheLoginToken() {
        val phone = "13800700015"
        openSettings(phone)
        row("关于我们")
        next(AboutUsActivity::class.java)
        waitUntil("company") { screen().contains("语音派对") }
        click("https://www.voice-app.example/")
        val site = lastStarted
        assertEquals(Intent.ACTION_VIEW, site.action)
        // The site link opens in a browser with the user's login token added as a query parameter.
        assertEquals("https://www.voice-app.example/?token=${me(phone).token}", site.dataString)
        assertNotNull(findRow("voice_app"))
    }
}
