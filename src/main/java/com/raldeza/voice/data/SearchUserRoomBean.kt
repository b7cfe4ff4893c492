/*
 * Pairs a read-only user list with a read-only room list.
 */
package com.raldeza.voice.data

data class SearchUserRoomBean(
        val user_list: List<UserListBean>,
        val room_list: List<RoomListBean>,
)
