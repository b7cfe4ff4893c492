/*
 * Lets page JavaScript close the web screen: it dismisses any open WebPopup and broadcasts
 * close_web_event.
 */
package com.raldeza.voice.ui.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.drake.channel.sendTag
import com.raldeza.voice.ui.common.WebPopup

class JSUtil(val context: Context) {

  @JavascriptInterface
  fun close() {
    if (WebPopup.webPopup != null) {
      // Bridge calls arrive off the UI thread, so the dismiss is posted to the main looper.
      Handler(Looper.getMainLooper()).post {
        WebPopup.webPopup?.dismiss()
      }
    }
    sendTag("close_web_event")
  }

}
