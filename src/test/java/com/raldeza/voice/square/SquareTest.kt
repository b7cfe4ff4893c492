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
    fun anEmptyPostIsRefused() {
        val main = signIn("13800200103")
        click(main.findViewById<View>(R.id.tv_send_dongtai))
        val send = next(SendDongTaiActivity::class.java)
        click(send.findViewById<View>(R.id.tv_send))
        waitUntil("refusal") { lastToast == "请输入动态内容" }
        val me = server.store.userByPhone("13800200103")!!.id
        assertTrue(server.store.posted.none { it["user_id"] == me })
        assertTrue(!send.isFinishing)
    }

    @Test
    fun webPagesCarryTheTokenToTheirHostAndCloseFromThePage() {
        val page = server.baseUrl + server.store.saveFile("event.html", "text/html", "<html><body>活动</body></html>".toByteArray())
        val image = server.store.picture(0xFFB300)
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
            assertEquals("$page?token=$token", shadowOf(view).lastLoadedUrl)
            view.webViewClient.shouldOverrideUrlLoading(view, "${server.baseUrl}files/next.html?a=1")
            assertEquals("${server.baseUrl}files/next.html?a=1&token=$token", shadowOf(view).lastLoadedUrl)
            view.webViewClient.shouldOverrideUrlLoading(view, "https://other.example/page")
            assertEquals("https://other.example/page", shadowOf(view).lastLoadedUrl)
            (shadowOf(view).getJavascriptInterface("android") as JSUtil).close()
            waitUntil("web page closed") { web.isFinishing }

            tapBanner(main, 1)
            val explain = next(WebLoadImgActivity::class.java)
            val imgView = explain.findViewById<WebView>(R.id.web_view)
            assertEquals("https://img.voice-app.example/$image", shadowOf(imgView).lastLoadedUrl)
            assertEquals("活动说明", explain.findViewById<TextView>(R.id.tv_title).text.toString())
            (shadowOf(imgView).getJavascriptInterface("android") as JSUtil).close()
            waitUntil("image page closed") { explain.isFinishing }
        } finally {
            server.store.banners.removeAll(banners)
        }
    }
}
