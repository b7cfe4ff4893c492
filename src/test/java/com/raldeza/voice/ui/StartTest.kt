/*
 * Checks app start-up. On a first run, the launcher leads to the login screen with a privacy
 * popup; accepting it stores the isPopUpPrivacy flag in MMKV, marks the SDKs initialised and
 * removes the popup. With a stored login, the launcher logs in by token and opens the main screen
 * with its tabs.
 */
package com.raldeza.voice.ui

import android.view.View
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.ui.login.LoginActivity
import com.raldeza.voice.ui.login.PopUpPrivacy
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstRunAsksForPrivacyConsentThenStartsTheSdks() {
        launch(LauncherActivity::class.java)
        val login = next(LoginActivity::class.java)
        assertTrue(screen(), screen().contains("《隐私协议》"))
        // The consent flag must still be unset while the popup is showing.
        assertFalse(MMKV.defaultMMKV().decodeBool("isPopUpPrivacy", false))
        click("确定")
        assertTrue(MMKV.defaultMMKV().decodeBool("isPopUpPrivacy", false))
        assertEquals(true, App.viewModel.initedSDK.value)
        assertTrue(find(login.window.decorView) { it is PopUpPrivacy } == null)
    }

    @Test
    fun storedLoginOpensTheMainScreenWithItsTabs() {
        val first = signIn("13800000001")
        val token = server.store.userByPhone("13800000001")!!.token
        first.finish()
        // The first session's screen is finished and the IM SDK logged out before relaunching, so
        // the new launch has only the stored login to go on.
        V2TIMManager.getInstance().logout(null)
        idle()
        launch(LauncherActivity::class.java)
        val main = next(MainActivity::class.java)
        waitUntil("tabs") { screen().contains("首页") }
        // The relaunch's newest login request must use login_type token, with the token the store
        // holds for this number.
        assertTrue(server.received("user-api/api/v2/user/login").last().let { it["login_type"].asString == "token" && it["token"].asString == token })
        for (tab in listOf("首页", "消息", "我的")) assertTrue(screen(), screen().contains(tab))
        click(main.findViewById<View>(R.id.tv_tab_mine))
        // Either the number's last four digits or an ID label counts as the mine page having
        // loaded.
        waitUntil("mine page") { screen().contains("13800000001".takeLast(4)) || screen().contains("ID") }
    }
}
