/*
 * Accepts an API response for following a room and discards it.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse

object IgnoreFollowRoomResult : (ApiResponse<Any>) -> Unit {
    override fun invoke(it: ApiResponse<Any>) {
    }
}
