/*
 * Bubble popup that inflates the custom bubble layout and, when created, renders the content
 * string as legacy-mode HTML into its text view.
 */
package com.raldeza.voice.widget

import android.content.Context
import android.text.Html
import android.widget.TextView

import com.lxj.xpopup.core.BubbleAttachPopupView
import com.raldeza.voice.R

/**
 * 自定义气泡弹窗
 */
class CustomBubbleAttachPopup(
    context: Context,
    var content: String?
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        // A null content renders as empty text; trim applies only to the empty fallback.
        findViewById<TextView>(R.id.tv).text =
            Html.fromHtml(content ?: "".trim(), Html.FROM_HTML_MODE_LEGACY)
    }
}
