/*
 * Binds a floating-screen item by loading its gift picture into the image view.
 */
package com.raldeza.voice.ui.room

import com.bumptech.glide.Glide
import com.raldeza.voice.databinding.ItemFloatScreenBinding
import com.raldeza.voice.mqtt.message.ObtainGiftInfo

class RoomFloatScreenItemBinder(val activity: RoomActivity) :
    Function3<ItemFloatScreenBinding, ObtainGiftInfo, Int, Unit> {
    override fun invoke(bindItem: ItemFloatScreenBinding, itemData: ObtainGiftInfo, i: Int) {
        // gift_picture is appended to a fixed base URL, and Glide scopes the load to the activity.
        Glide.with(activity).load("https://assets.example/" + itemData.gift_picture)
            .into(bindItem.iv)
    }

}
