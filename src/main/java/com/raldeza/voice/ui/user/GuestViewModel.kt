package com.raldeza.voice.ui.user

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.VisitorList
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class GuestViewModel : BaseViewModel() {
    val visitor_list = MutableLiveData<ApiResponse<VisitorList>>()
    val userFlowResult = MutableLiveData<ApiResponse<Any>>()

    fun getVisitorList(page: Int, mode: Int) {
        // Asks for 20 rows per page. The whole response is posted even on failure, and a request
        // that throws is posted as a failure, so observers check isSucces themselves.
        requestNoCheck({ apiService.getVisitorList(page, 20, mode, 0) }, {
            visitor_list.value = it
        }, {
            visitor_list.value = it.toResponse()
        })
    }

    // flow_action: 10 follows the user, 20 unfollows
    fun userFLow(userid: String, isFlow: Boolean) {
        // The result is posted unchecked, and the activity reloads only on success.
        requestNoCheck(
            { apiService.userFlow(bodyOf("flow_user_id" to userid, "flow_action" to if (isFlow) 10 else 20)) },
            {
                userFlowResult.value = it
            })
    }
}
