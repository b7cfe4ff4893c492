/*
 * Fetches the room rank list and publishes the raw API response in `rankListData` for the fragment
 * to observe.
 */
package com.raldeza.voice.ui.rank

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.RankInRoomBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class TotalLegendRankViewModel : BaseViewModel() {
    val rankListData = MutableLiveData<ApiResponse<RankInRoomBean>>()


    fun getRoomRank(rankType: Int, timeType: Int) {
        // Sends room id -1 with the given billboard and time types. The success callback posts the
        // response whatever its status, and the error callback posts nothing.
        requestNoCheck(
            { getApiService().getRoomRank(bodyOf("room_id" to -1,"billboard_type" to rankType, "time_type" to timeType)) },
            {
                rankListData.value = it
            },
            {
            },
            true,
            ""
        )
    }


}
