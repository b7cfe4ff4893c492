/*
 * Handles a user card response by writing the caller's mic number into its data, then publishing
 * the response through the view model's roomUserCardInfo.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.data.UserBean
import com.raldeza.voice.http.ApiResponse

class UserCardInRoomCallback(val micNum: Int, val model: RoomViewModel) :
    Function1<ApiResponse<UserBean>, Unit> {
    override fun invoke(it: ApiResponse<UserBean>) {
        // If data is null, no mic number is written, but the response is still published.
        it.data?.apply {
            this.mic_num = micNum
        }
        model.roomUserCardInfo.value = it
    }
}
