/*
 * Fetches a ranking for the room held in App.roomID. rankType is sent as billboard_type and
 * timeType as time_type.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun getRoomRank(rankType:Int,timeType:Int) = apiService.getRoomRank(
    bodyOf(
        "room_id" to App.roomID,
        "billboard_type" to rankType,
        "time_type" to timeType
    )
)
