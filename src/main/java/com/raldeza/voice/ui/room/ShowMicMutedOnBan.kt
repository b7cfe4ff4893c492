/*
 * Sets the room's mic toggle to checked each time it is invoked.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.databinding.ActivityRoomBinding

internal class ShowMicMutedOnBan(private val binding: ActivityRoomBinding) : () -> Unit {
    override fun invoke() {
        binding.ivRoomMic.isChecked = true
    }
}
