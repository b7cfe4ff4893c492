/*
 * Requests mic finance figures for the given room between startTime and endTime, all sent in one
 * request body.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun getMicFinance(roomID: Int, startTime: Long, endTime: Long) =
    apiService.getMicFinance(
        bodyOf(
            "room_id" to roomID,
            "start_time" to startTime,
            "end_time" to endTime
        )
    )
