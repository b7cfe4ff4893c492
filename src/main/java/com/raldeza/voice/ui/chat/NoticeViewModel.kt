/*
 * Fetches system and official notice pages and publishes each outcome to a LiveData that the
 * notice activities observe.
 */
package com.raldeza.voice.ui.chat

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.OfficialDetail
import com.raldeza.voice.data.SystemNoticeBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class NoticeViewModel : BaseViewModel() {
    val systemListResult = MutableLiveData<ApiResponse<SystemNoticeBean>>()
    val officialListResult = MutableLiveData<ApiResponse<OfficialDetail>>()
    fun getSystemList(page: Int) {
        // Requests 20 items per page with page_index set to the caller's page; a failure is
        // converted by toResponse so observers get a response either way and can stop their
        // loading indicators.
        requestNoCheck({
            getApiService().getSystemList(
                bodyOf(
                    "type" to 0, "page_size" to 20, "page_index" to page
                )
            )
        }, {
            systemListResult.value = it
        }, { systemListResult.value = it.toResponse() })
    }

    fun getOfficialList(page: Int) {
        // Same paging as getSystemList, sent with is_read 0.
        requestNoCheck({
            getApiService().getOfficialList(
                bodyOf(
                    "is_read" to 0, "page_size" to 20, "page_index" to page
                )
            )
        }, {
            officialListResult.value = it
        }, { officialListResult.value = it.toResponse() })
    }
}
