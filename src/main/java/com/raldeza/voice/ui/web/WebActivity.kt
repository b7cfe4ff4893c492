/*
 * Shows a URL from an Intent extra in a WebView, adding the Authorization header value as a token
 * query parameter when the URL's host matches the API host. The companion load starts the screen.
 * onCreate reads the extra, then initView wires the clients, the JavaScript bridge and the
 * settings before loading the first page. Links the page follows go through the same token rule in
 * shouldOverrideUrlLoading. A close_web_event tag, sent by JSUtil.close, finishes the screen.
 */
package com.raldeza.voice.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveTag
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityWebBinding
import com.raldeza.voice.http.NetworkApi
import com.raldeza.voice.http.apiBaseUrl

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

  /**
   * Starting URL, empty until initIntent runs; also the fallback when the client is handed a null
   * URL.
   */
  var url = ""

  companion object {
    @JvmStatic
    fun load(context: Context, url: String) {
      LogUtils.d("WebView准备加载：$url")
      // An empty URL is only logged and no screen opens.
      if (url.isEmpty()) {
        LogUtils.e("链接不能为空字符！！！")
      } else {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
      }
    }
  }

  override fun onCreate() {
    initIntent()
    initView()
  }

  private fun initIntent() {
    url = intent.getStringExtra("url") ?: ""
  }

  fun initView() {
    mDatabind.ivBack.setOnClickListener { onBackPressed() }
    setTopView(mDatabind.ivBack)
    mDatabind.webView.webViewClient = object : WebViewClient() {

      @Deprecated("Deprecated in Java")
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val loadUrl = if (url != null) url else this@WebActivity.url
        val finalUrl = if (isSameHost(loadUrl)) {
          "$loadUrl" + (if (loadUrl.contains("?")) "&" else "?") + "token=${NetworkApi.INSTANCE.headers["Authorization"]}"
        } else {
          loadUrl
        }
        // The token is left out of the log
        LogUtils.d("h5链接" + loadUrl)
        view?.loadUrl(finalUrl)
        // Returning true after loadUrl keeps every navigation inside this WebView, with the token
        // rule applied.
        return true
      }
    }

    mDatabind.webView.webChromeClient = object : WebChromeClient() {
      override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The header shows the page's own title once it arrives.
        mDatabind.tvTitle.text = title
      }
    }
    val jsUtil = JSUtil(this)
    // Exposed to page script as window.android, so a page can call android.close().
    mDatabind.webView.addJavascriptInterface(jsUtil, "android")
    //接下来对WebView进行配置
    val setting = mDatabind.webView.settings
    setting.javaScriptEnabled = true  //支持js
    setting.domStorageEnabled = true //开启 DOM storage API 功能
    setting.useWideViewPort = true //设置适应屏幕
    setting.allowFileAccess = true //允许通过 file URL 加载图片
    setting.allowUniversalAccessFromFileURLs
    setting.allowFileAccessFromFileURLs
    setting.cacheMode = WebSettings.LOAD_NO_CACHE
    setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    // The token goes only to the API host, not to a page on another site.
    val finalUrl = if (isSameHost(url)) "$url" + (if (url.contains("?")) "&" else "?") + "token=${NetworkApi.INSTANCE.headers["Authorization"]}" else url
    // The token is left out of the log
    LogUtils.d("h5链接" + url)
    mDatabind.webView.loadUrl(finalUrl)

  }

  private fun isSameHost(target: String): Boolean {
    val baseHost = Uri.parse(apiBaseUrl).host
    val targetHost = Uri.parse(target).host
    // Relative or host-less strings parse to a null host and get no token, and ports and schemes
    // are not compared.
    return baseHost != null && targetHost != null && baseHost.equals(targetHost, ignoreCase = true)
  }

  override fun onBackPressed() {
    // Back walks the web history before leaving the screen.
    if (mDatabind.webView.canGoBack()) {
      mDatabind.webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    mDatabind.webView.destroy()
  }

  override fun createObserver() {
    // Pairs with JSUtil.close, which sends this tag.
    receiveTag("close_web_event") {
      finish()
    }
  }

}
