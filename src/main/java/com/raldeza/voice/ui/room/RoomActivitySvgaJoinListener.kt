/*
 * Reacts to how the room entry SVGA animation loads by hiding or showing the ivJoin image view.
 */
package com.raldeza.voice.ui.room

import android.view.View
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.util.anim.SVGAUtils

/**
 * @Description: 房间进入动画
 */
class RoomActivitySvgaJoinListener(private val activity: RoomActivity) : SVGAUtils.OnLoadSvgaListener {
    override fun onSuccess(url: String) {
        activity.mDatabind.ivJoin.visibility = View.GONE
    }

    override fun onError(url: String) {

        // If the SVGA fails, the same URL is loaded as an ordinary image through Glide.
        Glide.with(activity)
            .load(url)
            .error(R.color.transparent)
            .into(activity.mDatabind.ivJoin)
        activity.mDatabind.ivJoin.visibility = View.VISIBLE
    }
}
