/*
 * Requests room rank data for a billboard type and time window, and publishes the raw response
 * through `rankListData` for the fragment to observe.
 */
package com.raldeza.voice.ui.rank

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.RankInRoomBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class TotalGiftRankViewModel : BaseViewModel() {

    /**
     * Holds the whole `ApiResponse`, failures included, so the observer checks success itself.
     */
    val rankListData = MutableLiveData<ApiResponse<RankInRoomBean>>()

    fun getRoomRank(rankType: Int, timeType: Int) {
        requestNoCheck({
            getApiService().getRoomRank(bodyOf(
                "room_id" to -1,
                "billboard_type" to rankType,
                "time_type" to timeType // 0今日 1本周 2本月 6小时
            ))
        }, {
            // The response is published as-is; the empty lambda after this means the error path
            // updates nothing here.
            rankListData.value = it
        }, {
        }, true, "")
    }
}
