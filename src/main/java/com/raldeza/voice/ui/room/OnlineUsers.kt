/*
 * Fetches online users in the room. The room_id comes from the view model's current room data, not
 * App.roomID, and is null when that data is absent.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun getOnlineUsers() =
    apiService.getOnlineUserInRoom(
        bodyOf(
            "room_id" to App.viewModel.roomDataForNow.value?.data?.room_id
        )
    )
