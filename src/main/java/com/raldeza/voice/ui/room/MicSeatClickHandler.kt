/*
 * Handles a tap on a seat. An empty seat is taken directly when room data has personal_permission
 * 4 and a role other than 10030; otherwise the seat management popup opens. Nothing happens while
 * room data is absent. An occupied seat loads that user's card for the tapped position.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.data.Mic
import com.raldeza.voice.ui.room.mic.RoomMicManagerPopup
import com.raldeza.voice.util.simpleShow

internal class MicSeatClickHandler(private val activity: RoomActivity) :
    (Mic, kotlin.Int) -> Unit {
    override fun invoke(micData: Mic, position: kotlin.Int) {
        if (micData.mic_user_info.user_id.isEmpty()) {
            App.viewModel.roomDataForNow.value?.let {
                if (it.data.personal_permission == 4 && it.data.role != 10030) {
                    activity.mViewModel.upMic(position)
                } else {
                    RoomMicManagerPopup(position, activity, activity.mViewModel).simpleShow()
                }
            }
        } else {
            activity.mViewModel.getUserCardInRoom(micData.mic_user_info.user_id, position)
        }
    }
}
