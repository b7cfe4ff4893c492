/*
 * Shows each BannerBean as a banner image; tapping an image opens its link in a WebPopup over the
 * room screen.
 */
package com.raldeza.voice.ui.room

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.http.NetworkApi
import com.raldeza.voice.ui.common.WebPopup
import com.raldeza.voice.util.getUserInfo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class RoomActivitySetBanner3DataAdapter(
    data: MutableList<BannerBean>,
    private val activity: RoomActivity,
    private val banner: Banner<*, *>
) : BannerImageAdapter<BannerBean>(data) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // A failed load shows the transparent colour drawable instead; a null item still loads a
        // URL, with "null" in place of the path.
        Glide.with(activity)
            .load("https://media.example/${data?.img_url}")
            .error(banner.context.getDrawable(R.color.transparent))
            .into(holder.imageView)
        LogUtils.d(data?.link_url)

        holder.imageView.setOnClickListener {
            var url = data?.link_url ?: ""
            // Items with a null or empty link do nothing when tapped.
            if (url.isEmpty())
                return@setOnClickListener

            // Logged-in users get their token and the current room appended to the link
            if (getUserInfo() != null) {
                // The separator keeps the query well formed: "page?a=1" gains "&token=…", while
                // "page" gains "?token=…".
                url += (if (url.contains("?")) "&" else "?") + "token=${NetworkApi.INSTANCE.headers["Authorization"]}&roomId=${App.roomID}"
            }

            // Each tap builds a new WebPopup, which is discarded on dismiss and shown without a
            // dimmed background.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(WebPopup(activity).setWebUrl(url))
                .show()
        }
    }

}
