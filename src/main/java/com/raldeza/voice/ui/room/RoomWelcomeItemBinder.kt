/*
 * Binds a room welcome item by showing its context text and, on tap, passing that same text to the
 * view model's shuMeiCheck.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.data.RoomManagerWelcameBean
import com.raldeza.voice.databinding.ItemRoomManagerWelcomeBinding
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.util.getUserId

class RoomWelcomeItemBinder(val activity: RoomActivity) :
    Function3<ItemRoomManagerWelcomeBinding, RoomManagerWelcameBean, Int, Unit> {
    override fun invoke(
        bindItem: ItemRoomManagerWelcomeBinding,
        itemData: RoomManagerWelcameBean,
        p2: Int
    ) {
        bindItem.tv.text = itemData.context
        bindItem.tv.setOnClickListener {
            // The user id and TRTCManager.INSTANCE.isUpMic are read when the item is clicked, not
            // when it is bound.
            activity.mViewModel.shuMeiCheck(
                itemData.context,
                getUserId(),
                TRTCManager.INSTANCE.isUpMic
            )
        }
    }

}
