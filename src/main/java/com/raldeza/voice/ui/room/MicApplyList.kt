/*
 * Fetches the mic apply list for the room held in App.roomID.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.apiService

suspend fun getMicApplyList() =
    apiService.getMicApplyList(App.roomID)
