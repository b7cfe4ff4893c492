/*
 * Fetches a user's card in the current room, keyed by App.roomID and userid.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.app.App
import com.raldeza.voice.http.apiService

suspend fun getUserCardInRoom(userid: String) = apiService.getUserCardInRoom(App.roomID, userid)
