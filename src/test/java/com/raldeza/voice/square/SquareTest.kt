/*
 * Drives the feed and post screens under Robolectric against the AppTest server. Each test signs
 * in with its own phone number, taps real views, and checks both what the screens show and what
 * the server received or stored. The publish test must run its steps in order: it opens the topic
 * popup, then the voice recorder popup, then taps send, and it calls showWindow right after the
 * send screen opens. The web test adds two banners to the shared server store and removes them in
 * finally, so later tests find the store as it was.
 */
package com.raldeza.voice.square

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.opensource.svgaplayer.SVGAImageView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.home.homePage
import com.raldeza.voice.home.tapBanner
import com.raldeza.voice.ui.square.DongtaiInfoActivity
import com.raldeza.voice.ui.square.HuaTiPopup
import com.raldeza.voice.ui.square.RecordVoicePopup
import com.raldeza.voice.ui.square.SendDongTaiActivity
import com.raldeza.voice.ui.web.JSUtil
import com.raldeza.voice.ui.web.WebActivity
import com.raldeza.voice.ui.web.WebLoadImgActivity
import com.raldeza.voice.widget.voice.Voice_View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** A phone-sized screen, tall enough for the lists under the stacked views of the plain layouts. */
@Config(qualifiers = "w360dp-h1000dp")
class SquareTest : AppTest() {

    @Test
    fun squareShowsItsFeedAndOpensAPost() {
        // Each test uses a different number, so its posts can be picked out of server.store.posted
        // by user id.
        val main = signIn("13800200101")
        click(main.findViewById<View>(R.id.tv_tab_home_square))
        // The feed list may be empty until its request answers, so the test waits for it to be
        // shown with at least one row.
        val feed = homePage(main, 0).findViewById<RecyclerView>(R.id.rv4)
        waitUntil("feed") { feed.isShown && feed.childCount > 0 }
        click(feed.getChildAt(0).findViewById<View>(R.id.cl_bg))
        val post = next(DongtaiInfoActivity::class.java)
        // Adapter counts are checked rather than visible children, so rows below the screen's
        // 1000dp still count.
        assertEquals(2, post.findViewById<RecyclerView>(R.id.rv_img).adapter!!.itemCount)
        assertEquals(20, post.findViewById<RecyclerView>(R.id.rv_pinglun).adapter!!.itemCount)
        type(post.findViewById(R.id.et_input), "写评论")
        // The check is for GONE, so typing text must remove the view rather than just hide it.
        assertEquals(View.GONE, post.findViewById<View>(R.id.iv_input).visibility)
    }

    @Test
    fun publishSendsTextTopicsAndTheRecordedVoice() {
        val main = signIn("13800200102")
        click(main.findViewById<View>(R.id.tv_send_dongtai))
        val send = next(SendDongTaiActivity::class.java)
        showWindow(send)
        type(send.findViewById(R.id.et_input), "今天的心情很好")

        click(send.findViewById<View>(R.id.iv_huati))
        // The popup is found by searching the send screen's view tree, not by its id.
        val topics = find(send.window.decorView) { it is HuaTiPopup } as HuaTiPopup
        waitUntil("topics") { screen(topics).contains("声音日记") }
        // last() takes the newest hot-topics request, which must ask for page 1 of 10 with an
        // empty name filter.
        assertTrue(server.received("dynamic-api/api/v1/dynamic/topics/hots").last().let { it["topic_name"].asString == "" && it["page"].asInt == 1 && it["page_size"].asInt == 10 })
        // The tap goes to the label's parent, the row view.
        click(view("声音日记", topics).parent as View)
        click(topics.mDataBinding.tvConfirm)
        waitUntil("topic chip") { screen(send.findViewById<View>(R.id.rv_huati)).contains("声音日记") }

        // The microphone: granted, and the recording it makes stands in the recorder's file.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every data source reports a 1000 ms duration with no preparation delay, so the recorded
        // clip can be prepared for playback.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        click(send.findViewById<View>(R.id.iv_voice))
        val recorder = find(send.window.decorView) { it is RecordVoicePopup } as RecordVoicePopup
        val voice = find(recorder) { it is Voice_View } as Voice_View
        val tip = voice.findViewById<TextView>(R.id.tv_tip)
        // The first tap starts recording; the check below taps again only if recording has not
        // already ended.
        click(voice.findViewById<View>(R.id.iv_btn))
        // Under the host the one-minute ring may run out at once, which ends the recording too.
        if (tip.text.toString() != "开始播放") click(voice.findViewById<View>(R.id.iv_btn))
        assertEquals("开始播放", tip.text.toString())
        // ByteArray(64) { it.toByte() } fills the file with bytes 0 to 63, so the upload sends a
        // non-empty file.
        voice.file.writeBytes(ByteArray(64) { it.toByte() })
        click(voice.findViewById<View>(R.id.iv_confirm))
        // Waits for the recorder popup to close, which happens once the upload has been handled.
        waitUntil("voice uploaded") { !recorder.isShow }
        // last() picks the newest upload request, which is the voice file just sent.
        assertEquals("10", server.received("oss-api/upload").last()["oss_type"].asString)
        // The uploaded clip is loaded for playback: a tap plays it rather than saying it failed.
        click(send.findViewById<SVGAImageView>(R.id.img_audio))
        assertTrue(lastToast != "播放失败，请稍后再试！")

        click(send.findViewById<View>(R.id.tv_send))
        // The user id is looked up by phone so the stored posts can be filtered to this test's
        // user.
        val me = server.store.userByPhone("13800200102")!!.id
        waitUntil("post") { server.store.posted.any { it["user_id"] == me } }
        // The newest post by this user is the one checked.
        val post = server.store.posted.last { it["user_id"] == me }
        assertEquals("今天的心情很好", post["content"])
        // topics must be a one-item list holding the stored id of the topic named 声音日记.
        assertEquals(listOf(server.store.postTopics.first { it["name"] == "声音日记" }["id"]), post["topics"])
        // resource_url must hold the store key of the newest saved file whose name matches the
        // recorder's file.
        assertEquals(listOf(server.store.files.entries.last { it.value.name == voice.file.name }.key), post["resource_url"])
    }

    /**
     * The window manager tells a window that it is shown (the host leaves every window hidden):
     * the recorder view starts its own lifecycle from that, and only then takes the upload's answer.
     */
    private fun showWindow(screen: android.app.Activity) {
        // getViewRootImpl and dispatchAppVisibility are hidden from the public SDK, so they are
        // called by reflection.
        val root = screen.window.decorView.let { it.javaClass.getMethod("getViewRootImpl").invoke(it) }
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(root, true)
        idle(100)
    }

    @Test
    fun anEmptyPostIsRefused() {
        val main = signIn("13800200103")
        click(main.findViewById<View>(R.id.tv_send_dongtai))
        val send = next(SendDongTaiActivity::class.java)
        // Send is tapped with nothing typed.
        click(send.findViewById<View>(R.id.tv_send))
        waitUntil("refusal") { lastToast == "请输入动态内容" }
        val me = server.store.userByPhone("13800200103")!!.id
        assertTrue(server.store.posted.none { it["user_id"] == me })
        // The send screen stays open after the refusal.
        assertTrue(!send.isFinishing)
    }

    @Test
    fun webPagesCarryTheTokenToTheirHostAndCloseFromThePage() {
        // The page is served by the test server itself, so its URL starts with server.baseUrl.
        val page = server.baseUrl + server.store.saveFile("event.html", "text/html", "<html><body>活动</body></html>".toByteArray())
        val image = server.store.picture(0xFFB300)
        // Banner 901 has a link and no explain image, and banner 902 has the reverse, so tapBanner
        // indexes 0 and 1 must reach them in that order.
        val banners = listOf(
            mutableMapOf<String, Any>("explain_img_url" to "", "id" to 901, "img_url" to image, "link_url" to page, "sort" to -2, "position" to 0, "title" to "活动页", "type" to 6),
            mutableMapOf<String, Any>("explain_img_url" to image, "id" to 902, "img_url" to image, "link_url" to "", "sort" to -1, "position" to 0, "title" to "活动说明", "type" to 6))
        server.store.banners.addAll(banners)
        try {
            val main = signIn("13800200104")
            val token = server.store.userByPhone("13800200104")!!.token
            tapBanner(main, 0)
            val web = next(WebActivity::class.java)
            val view = web.findViewById<WebView>(R.id.web_view)
            // The first load carries the token as the only query parameter.
            assertEquals("$page?token=$token", shadowOf(view).lastLoadedUrl)
            // The client is called directly. For a link on the server's host that already has a
            // query, the token is appended with &, giving files/next.html?a=1&token=….
            view.webViewClient.shouldOverrideUrlLoading(view, "${server.baseUrl}files/next.html?a=1")
            assertEquals("${server.baseUrl}files/next.html?a=1&token=$token", shadowOf(view).lastLoadedUrl)
            // A link to another host is loaded unchanged, with no token added.
            view.webViewClient.shouldOverrideUrlLoading(view, "https://other.example/page")
            assertEquals("https://other.example/page", shadowOf(view).lastLoadedUrl)
            (shadowOf(view).getJavascriptInterface("android") as JSUtil).close()
            // Closing through the page's JavaScript interface finishes the web screen.
            waitUntil("web page closed") { web.isFinishing }

            tapBanner(main, 1)
            val explain = next(WebLoadImgActivity::class.java)
            val imgView = explain.findViewById<WebView>(R.id.web_view)
            // The image page loads the stored picture name under the fixed image host.
            assertEquals("https://img.voice-app.example/$image", shadowOf(imgView).lastLoadedUrl)
            assertEquals("活动说明", explain.findViewById<TextView>(R.id.tv_title).text.toString())
            (shadowOf(imgView).getJavascriptInterface("android") as JSUtil).close()
            waitUntil("image page closed") { explain.isFinishing }
        } finally {
            // Runs even when an assertion fails, so the two banners never leak into other tests.
            server.store.banners.removeAll(banners)
        }
    }
}
