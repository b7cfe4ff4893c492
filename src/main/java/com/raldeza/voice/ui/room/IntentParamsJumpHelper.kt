package com.raldeza.voice.ui.room

import android.app.Activity
import com.raldeza.voice.app.App
import com.raldeza.voice.http.NetworkApi
import com.raldeza.voice.ui.common.WebPopup
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow

/**
 * Opens a room banner's link over the room, as RoomBannerImageAdapter and
 * RoomActivitySetBanner3DataAdapter do: an empty link does nothing, and a logged-in user's token
 * and the current room are appended.
 */
object IntentParamsJumpHelper {
    fun jump(activity: Activity, params: String) {
        if (params.isEmpty()) return
        var url = params
        if (getUserInfo() != null) {
            url += (if (url.contains("?")) "&" else "?") + "token=${NetworkApi.INSTANCE.headers["Authorization"]}&roomId=${App.roomID}"
        }
        WebPopup(activity).setWebUrl(url).simpleShow()
    }
}
