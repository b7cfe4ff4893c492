/*
 * Fetches, adds, deletes and reorders the current room's welcome messages through apiService,
 * always keyed by App.roomID as read at call time. Each method has its own LiveData, and
 * requestNoCheck's result callback stores the whole ApiResponse there rather than an unwrapped
 * payload, so observers read status and data from that response themselves.
 */
package com.raldeza.voice.ui.room.welcome

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.app.App
import com.raldeza.voice.data.RoomManagerWelcameBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomWelcomeViewModel : BaseViewModel() {

    val roomManagerWelcomeResult = MutableLiveData<ApiResponse<List<RoomManagerWelcameBean>>>()

    fun getRoomManagerWelCome() {
        requestNoCheck(
            { apiService.getRoomManagerWelCome(App.roomID) },
            { roomManagerWelcomeResult.value = it }
        )
    }

    val addWelcomeResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * The text is sent under the key "context", alongside the room id.
     */
    fun setRoomManagerWelCome(content: String) {
        requestNoCheck(
            {
                apiService.setRoomManagerWelCome(
                    bodyOf(
                        "context" to content,
                        "room_id" to App.roomID,
                    )
                )
            },
            { addWelcomeResult.value = it }
        )
    }

    val deleteWelcomeResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * With deleteAll true, welComeId is ignored: for example deleteRoomManagerWelCome(7, true)
     * sends id=null, is_all_delete=1, while deleteRoomManagerWelCome(7) sends id=7,
     * is_all_delete=0.
     */
    fun deleteRoomManagerWelCome(welComeId: Int, deleteAll: Boolean = false) {
        requestNoCheck(
            {
                apiService.deleteRoomManagerWelCome(
                    bodyOf(
                        "id" to if (deleteAll) null else welComeId,
                        "room_id" to App.roomID,
                        "is_all_delete" to if (deleteAll) 1 else 0
                    )
                )
            },
            { deleteWelcomeResult.value = it }
        )
    }

    val updateWelcomeResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * newIndex is passed through unchanged as the "sort" field, as a string.
     */
    fun updateRoomManagerWelCome(welComeId: Int, newIndex: String) {
        requestNoCheck(
            {
                apiService.updateRoomManagerWelCome(
                    bodyOf(
                        "id" to welComeId,
                        "sort" to newIndex,
                        "room_id" to App.roomID
                    )
                )
            },
            { updateWelcomeResult.value = it }
        )
    }
}
