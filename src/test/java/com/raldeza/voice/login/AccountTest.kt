/*
 * Tests the ways a signed-in session ends and the new-version prompts: an expired token, a second
 * IM login with the same account, logout from settings, and update dialogs from the settings row,
 * the main screen's check and a pushed release. assertLoggedOut is the shared end state: the login
 * screen opens, the stored user info is gone and the IM SDK reports logged out. Version records
 * are added to the shared store inside try and removed in finally, so later tests never see them.
 */
package com.raldeza.voice.login

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.ui.login.LoginActivity
import com.raldeza.voice.ui.login.PasswordLoginActivity
import com.raldeza.voice.ui.settings.LoginDevicesActivity
import com.raldeza.voice.ui.settings.SettingActivity
import com.raldeza.voice.util.getUserInfo
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class AccountTest : AppTest() {
    /**
     * The fixed prefix followed by i padded to four digits, so phone(21) ends in 0021 and every
     * test gets its own user.
     */
    private fun phone(i: Int) = "1380010%04d".format(i)

    private fun assertLoggedOut() {
        next(LoginActivity::class.java)
        assertNull(getUserInfo())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
    }

    @Test
    fun anExpiredLoginLogsOutOnce() {
        // Logged in by password; the main screen is left unopened so that one request meets the expired login.
        server.store.newUser(phone(21)).apply { name = "用户21"; password = "pw21" }
        acceptPrivacy()
        val pwd = launch(PasswordLoginActivity::class.java)
        type(pwd.findViewById(R.id.eet_phone), phone(21))
        type(pwd.findViewById(R.id.eet_pwd), "pw21")
        click(pwd.findViewById<View>(R.id.tv_login))
        waitUntil("login") { getUserInfo() != null }
        // Changing the token on the server makes the token the app holds stale, so its next
        // request meets an expired login.
        server.store.userByPhone(phone(21))!!.token = "signed-in-elsewhere"
        // Exit requests counted before the logout, so exactly one more can be checked.
        val exits = server.received("room-api/api/v1/room/exit").size
        // Opening this screen sends the one request that meets the expired login.
        launch(LoginDevicesActivity::class.java)
        assertLoggedOut()
        assertEquals("登录已失效，请重新登录", lastToast)
        // The logout's own exit-room request meets the expired login too, and ends there.
        waitUntil("exit room") { server.received("room-api/api/v1/room/exit").size > exits }
        idle(1000)
        // Exactly one exit request is added: the expired answer to the logout's own exit does not
        // start another logout.
        assertEquals(exits + 1, server.received("room-api/api/v1/room/exit").size)
    }

    @Test
    fun signingInOnAnotherDeviceLogsOut() {
        signIn(phone(22))
        // A second IM client in the same process logs in with the app's IM account, which the
        // app's client sees as a login elsewhere.
        val other = V2TIMManager().apply { initSDK(ApplicationProvider.getApplicationContext(), 1, null) }
        try {
            other.login(getUserInfo()!!.info.tencent_info.im_account, "sig", null)
            assertLoggedOut()
        } finally {
            // Logged out in finally so the second client does not stay signed in if the assertion
            // fails.
            other.logout(null)
        }
    }

    @Test
    fun logoutFromSettings() {
        signIn(phone(23))
        val settings = launch(SettingActivity::class.java)
        click(settings.findViewById<View>(R.id.tv_logout))
        // The confirm button is reached through the root of the dialog that shows the logout
        // question.
        click(view("确定退出登录吗").rootView.findViewById<View>(R.id.tv_confirm))
        assertLoggedOut()
    }

    /** The settings list's row [label], scrolled into view. */
    private fun row(settings: SettingActivity, label: String): View {
        // Scrolls the list to the row's index in the adapter data so its view gets bound.
        settings.findViewById<RecyclerView>(R.id.rv).scrollToPosition(settings.adapter.data.indexOf(label))
        val root = settings.window.decorView
        // Measures and lays out the window by hand so the scrolled rows exist before view(label)
        // searches the tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        // The label is a child of its row, so the row is the label's parent.
        return view(label).parent as View
    }

    /**
     * A version record as the server stores it; update_type decides the dialog kind, type 2
     * showing no visible cancel button and type 0 showing one in these tests.
     */
    private fun version(num: String, type: Int) = mapOf("app_type" to 1, "update_type" to type, "version_num" to num,
        "update_content" to "修复已知问题", "update_address" to "http://127.0.0.1/voice-$num.apk")

    private fun shownUpdate(num: String): AlertDialog {
        // Polls the latest alert dialog until it is showing and its title names the expected
        // version.
        waitUntil("update $num") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).title == "发现新版本 $num" && it.isShowing } == true }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun settingsOffersANewVersion() {
        acceptPrivacy()
        val v = version("9.1.0", 0)
        server.store.versions.add(v)
        try {
            val settings = launch(SettingActivity::class.java)
            // Before the dialog opens, the version row already shows a badge: its text ends with a
            // newline and the new-version note.
            waitUntil("badge") { texts(row(settings, "当前版本")).any { it.endsWith("\n有新版本") } }
            click(row(settings, "当前版本"))
            val dialog = shownUpdate("9.1.0")
            assertEquals("修复已知问题", shadowOf(dialog).message)
            // Accepting opens the update address with ACTION_VIEW and closes the dialog.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            val open = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1/voice-9.1.0.apk", open.action to open.dataString)
            assertFalse(dialog.isShowing)
        } finally {
            server.store.versions.remove(v)
        }
    }

    @Test
    fun theMainScreenChecksForUpdatesAndAPushOffersOne() {
        val v = version("9.2.0", 2)
        server.store.versions.add(v)
        try {
            signIn(phone(24))
            val forced = shownUpdate("9.2.0")
            // The main screen asks for the latest version with app_type 1.
            assertEquals("1", server.received("data-api/api/v1/app-version/latest").last()["app_type"].asString)
            // The forced update (type 2) shows no visible negative button.
            assertNull(forced.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.isShown })
            // Released again until the app's MQTT client, which connects after the IM login, has it.
            waitUntil("push") {
                // A release is pushed again on every poll until the client has connected and shows
                // it, with 200 ms between tries.
                server.releaseVersion("9.3.0", 0, "新功能", "http://127.0.0.1/voice-9.3.0.apk"); idle(200)
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title == "发现新版本 9.3.0"
            }
            assertTrue(shownUpdate("9.3.0").getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        } finally {
            // Removes both the added record and any pushed 9.3.0 record.
            server.store.versions.removeIf { it == v || it["version_num"] == "9.3.0" }
        }
    }
}
