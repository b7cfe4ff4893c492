/*
 * Opens the room play-help popup with the room activity and its view model.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.ui.room.settings.RoomPlayHelpPopup
import com.raldeza.voice.util.simpleShow

internal class PlayTopicClickHandler(private val activity: RoomActivity) : () -> Unit {
    override fun invoke() {
        RoomPlayHelpPopup(activity, activity.mViewModel).simpleShow()
    }
}
