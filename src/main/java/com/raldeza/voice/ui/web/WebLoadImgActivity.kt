/*
 * Shows a URL in a WebView under a header title the caller gives, fitted to the screen width, and
 * adds no token. load passes the URL and title as extras. onCreate reads them before initView
 * configures the view and loads the URL unchanged. Navigations stay in the same WebView, and a
 * close_web_event tag from JSUtil.close finishes the screen.
 */
package com.raldeza.voice.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveTag
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityWebBinding

class WebLoadImgActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

  var url = ""
  var title = ""

  companion object {
    @JvmStatic
    fun load(context: Context, url: String, title: String?) {
      LogUtils.d("WebView准备加载：$url")
      if (url.isEmpty()) {
        LogUtils.e("链接不能为空字符！！！")
      } else {
        val intent = Intent(context, WebLoadImgActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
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
    title = intent.getStringExtra("title") ?: ""
  }

  @SuppressLint("SetJavaScriptEnabled")
  fun initView() {
    mDatabind.ivBack.setOnClickListener { onBackPressed() }
    setTopView(mDatabind.ivBack)
    mDatabind.tvTitle.text = title
    mDatabind.webView.webViewClient = object : WebViewClient() {

      @Deprecated("Deprecated in Java")
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url ?: this@WebLoadImgActivity.url)
        return true
      }

      // The platform calls this request-based overload on newer versions and the String overload
      // above on older ones.
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        return true
      }
    }

    mDatabind.webView.webChromeClient = object : WebChromeClient() {
      // The page title is not applied, so the header keeps the title from the Intent.
      override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
      }
    }
    val jsUtil = JSUtil(this)
    mDatabind.webView.addJavascriptInterface(jsUtil, "android")
    //接下来对WebView进行配置
    val setting = mDatabind.webView.settings
    setting.javaScriptEnabled = true  //支持js
    setting.domStorageEnabled = true //开启 DOM storage API 功能
    // Together with useWideViewPort, this zooms out so that wide content fits the screen width.
    setting.loadWithOverviewMode = true
    setting.useWideViewPort = true //设置适应屏幕
    setting.allowFileAccess = true //允许通过 file URL 加载图片
    setting.allowUniversalAccessFromFileURLs
    setting.allowFileAccessFromFileURLs
    setting.cacheMode = WebSettings.LOAD_NO_CACHE
    setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    // Loaded exactly as given, with no token parameter.
    mDatabind.webView.loadUrl(url)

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
    // Closes on the tag that JSUtil.close sends.
    receiveTag("close_web_event") {
      finish()
    }
  }

}
