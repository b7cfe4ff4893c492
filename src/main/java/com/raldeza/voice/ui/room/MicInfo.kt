/*
 * Fetches current mic info for a room id passed by the caller, not App.roomID.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.apiService

suspend fun getMicInfo(roomID: Int) =
    apiService.getNowMicsInfo(roomID)
