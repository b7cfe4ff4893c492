/*
 * Covers the privacy settings reached through PIMActivity: the blacklist, the personalization
 * switch, the personal-info summary, the permission and agreement articles, and the jump to the
 * system's app-details page. Each test signs in with its own number, adjusts the server user
 * through privacy's prepare, and then taps rows by their labels. Articles are checked through
 * article(), which reads the top activity's content text.
 */
package com.raldeza.voice.settings

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldeza.voice.R
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.settings.ArticleListActivity
import com.raldeza.voice.ui.settings.BlackListActivity
import com.raldeza.voice.ui.settings.PIMActivity
import com.raldeza.voice.ui.settings.PersonalizationRecommendActivity
import com.raldeza.voice.ui.settings.PrivacyActivity
import com.raldeza.voice.ui.settings.SetSysAdminActivity
import com.raldeza.voice.ui.settings.SettingMyInfoActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PrivacyTest : SettingsBase() {

    private fun privacy(phone: String, prepare: (User) -> Unit = {}) {
        openSettings(phone, prepare)
        row("隐私设置")
        next(PIMActivity::class.java)
    }

    /**
     * Trims the text, so whitespace around the article body does not affect the comparisons.
     */
    private fun article() = top.findViewById<TextView>(R.id.tv_content).text.toString().trim()

    @Test
    fun blacklistShowsBlockedUsersAndUnblocksOne() {
        val phone = "13800700031"
        // The blocked user is created straight in the server's store, with the name and signature
        // the list is expected to show.
        val other = server.store.newUser("13800700131").apply { name = "黑名单甲"; sign = "不想说话" }
        privacy(phone) { it.blocks.add(other.id) }
        row("黑名单")
        val page = next(BlackListActivity::class.java)
        waitUntil("blocked user") { screen().contains("黑名单甲") }
        assertTrue(screen(), screen().contains("不想说话"))
        // The only row in the list belongs to the blocked user, and tv_btn unblocks them.
        click(page.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.tv_btn))
        waitUntil("unblocked") { other.id !in me(phone).blocks && !screen().contains("黑名单甲") }
        // The list request and the unblock request both carry the value "40", under mode and
        // flow_action respectively.
        assertEquals("40", server.received("user-api/api/v1/user/flow_list").first()["mode"].asString)
        assertEquals("40", server.received("user-api/api/v1/user/flow").single()["flow_action"].asString)
    }

    @Test
    fun privacyPagesShowMyInfoTheSwitchPermissionsAndDocuments() {
        val phone = "13800700032"
        privacy(phone) { it.name = "隐私君"; it.job = "教师" }
        row("个性化选项")
        val reco = next(PersonalizationRecommendActivity::class.java)
        click(reco.findViewById<Switch>(R.id.sw))
        // Tapping the switch stores true under isPersonalizationRecommend in the default MMKV
        // instance.
        assertTrue(MMKV.defaultMMKV().decodeBool("isPersonalizationRecommend"))
        reco.finish()

        row("个人信息管理")
        val info = next(SettingMyInfoActivity::class.java)
        // The page shows the display ID, the name, the job, and the masked number followed by the
        // registration label.
        for (t in listOf(me(phone).displayId.toString(), "隐私君", "教师", "138****0032手机号注册")) assertTrue(t, screen().contains(t))
        info.finish()

        row("应用权限说明")
        val doc = next(ArticleListActivity::class.java)
        waitUntil("article 1") { article() == "权限说明" }
        doc.finish()

        row("系统权限设置")
        next(SetSysAdminActivity::class.java)
        row("麦克风权限")
        // The microphone row starts the system app-details screen, with a package: URI naming this
        // app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", lastStarted.action)
        assertEquals("package:${app.packageName}", lastStarted.dataString)
        top.finish()

        row("隐私说明")
        next(PrivacyActivity::class.java)
        row("用户协议")
        next(ArticleListActivity::class.java)
        waitUntil("agreement") { article() == "用户协议" }
        // The agreement is fetched through the un-token article endpoint with id "11".
        assertEquals("11", server.received("data-api/api/v1/un-token/article/info").last()["id"].asString)
    }
}
