/*
 * Binds banner images and opens a banner's link in a web popup when it is tapped. A logged-in
 * user's token and the current room id are added to the link, so the page receives both.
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
import com.raldeza.voice.util.userInfo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

internal class RoomBannerImageAdapter(datas: List<BannerBean>,
                                             private val activity: RoomActivity,
                                             private val banner: Banner<*, *>
                                             ) :
    BannerImageAdapter<BannerBean>(datas) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // The stored img_url is a path appended to a fixed media host; a failed load shows a
        // transparent drawable.
        Glide.with(activity)
            .load("https://media.example/" + data?.img_url)
            .error(banner.context.getDrawable(R.color.transparent))
            .into(holder.imageView)
        LogUtils.d(data?.link_url)
        holder.imageView.setOnClickListener {

            (data?.link_url ?: "").let {
                // A missing or empty link makes the tap do nothing.
                if (it.isEmpty())
                    return@setOnClickListener
                var url = it
                userInfo?.let {
                    // The separator depends on whether the link already has a query: a link
                    // without '?' gets "?token=…&roomId=…", and one with '?' gets
                    // "&token=…&roomId=…".
                    url += (if (url.contains("?")) "&" else "?") + "token=" + NetworkApi.INSTANCE.headers.get("Authorization") + "&roomId=${App.roomID}"
                }
                // The popup is destroyed on dismiss and shows no dimmed background over the room.
                XPopup.Builder(activity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .hasShadowBg(false)// 去掉半透明背景
                    .asCustom(WebPopup(activity)
                        .apply {
                            this.setWebUrl(url)
                        })
                    .show()
            }
        }
    }
}
