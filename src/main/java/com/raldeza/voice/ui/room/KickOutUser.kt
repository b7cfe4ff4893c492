/*
 * Asks the server to remove the given user from the room held in App.roomID.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun kickOutUser(userId: String) =
    apiService.kickOutUser(bodyOf("room_id" to App.roomID, "user_id" to userId))
