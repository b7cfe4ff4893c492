/*
 * Hosts an H5 page in a bottom popup, with the page title shown in the header and a JS bridge
 * named "android". The URL must be set with setWebUrl before show, because onCreate loads it. The
 * companion field points at the popup while it is shown and is cleared on dismiss.
 */
package com.raldeza.voice.ui.common

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.ActivityWebBinding
import com.raldeza.voice.ui.web.JSUtil

/**
 * Shows an H5 page over the current screen. While shown it is held in webPopup, so the page's
 * JS bridge (JSUtil.close) can dismiss it.
 */
class WebPopup(context: Context) : BottomPopupView(context) {

    companion object {
        /**
         * Only one reference is held, so a second popup created while one is shown replaces it
         * here.
         */
        var webPopup: WebPopup? = null
    }

    var url = ""
    /**
     * Binds the already inflated popup content, so it is only valid once the popup has created its
     * layout.
     */
    val mDataBinding: ActivityWebBinding by lazy { DataBindingUtil.bind(popupImplView)!! }

    fun setWebUrl(url: String): WebPopup {
        this.url = url
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.activity_web

    override fun onCreate() {
        super.onCreate()
        webPopup = this
        mDataBinding.ivBack.setOnClickListener { dismiss() }
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                mDataBinding.tvTitle.text = title
            }
        }
        // Page scripts reach JSUtil as the "android" object; this is how the page can close the
        // popup.
        mDataBinding.webView.addJavascriptInterface(JSUtil(context), "android")
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.domStorageEnabled = true
        mDataBinding.webView.loadUrl(url)
    }

    /**
     * The static reference is cleared before the WebView is destroyed, so nothing can reach a dead
     * popup. A dismissed instance cannot be shown again.
     */
    override fun onDismiss() {
        webPopup = null
        mDataBinding.webView.destroy()
        super.onDismiss()
    }
}
