/*
 * Holds a paged list of followed or following users and the result of follow actions for the UI to
 * observe. Each method sends one request through requestNoCheck and posts the result to its
 * LiveData.
 */
package com.raldeza.voice.ui.user

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.FlowData
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class StarUserViewModel : BaseViewModel() {
    val flowList = MutableLiveData<ApiResponse<FlowData>>()
    val userFlowResult = MutableLiveData<ApiResponse<Any>>()
    fun getFlowList(mode: Int, page: Int, searchText: String = "") {
        // The error callback turns the exception into a response with toResponse, so observers of
        // flowList get a value on both success and failure.
        requestNoCheck({ apiService.getFlowList(mode.toString(), page.toString(), searchText) }, {
            flowList.value = it
        }, { flowList.value = it.toResponse() })
    }

    fun userFLow(userid: String, isFlow: Int) {
        requestNoCheck({
            // isFlow is sent unchanged as flow_action, so callers supply the numeric action code
            // themselves.
            apiService.userFlow(bodyOf("flow_user_id" to userid, "flow_action" to isFlow))
        }, {
            userFlowResult.value = it
        })
    }

}
