/*
 * Submits text to a content-check endpoint and exposes the response as LiveData for the input
 * popup.
 */
package com.raldeza.voice.ui.room.input

import androidx.lifecycle.MutableLiveData

import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomInputViewModel : BaseViewModel() {

    val shuMeiCheckResult = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    fun shuMeiCheck(content: String, user_id: String, isZhuBo: Boolean = false) {

        requestNoCheck(
            { getApiService().shuMeiCheck_Text(bodyOf("content" to content, "event_id" to "screen", "user_id" to user_id, "role" to if (isZhuBo) 1 else 0)) }, {
                // Writes the submitted text back onto the response data, so the observer publishes
                // exactly what was checked; skipped when data is null.
                it.data?.content = content
                shuMeiCheckResult.value = it
            })

    }

}
