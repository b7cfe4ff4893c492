/*
 * Loads a user's profile and relation, and sends follow or unfollow requests, posting results to
 * LiveData for the UI. getUserInfo runs both profile requests in the view model scope and logs
 * failures instead of posting them.
 */
package com.raldeza.voice.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.data.UserCenterBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class UserInfoViewModel : BaseViewModel() {
    val userResult = MutableLiveData<ApiResponse<UserCenterBean>>()
    val userRelationResult = MutableLiveData<ApiResponse<Int>>()
    val flowResult = MutableLiveData<ApiResponse<Any>>()
    fun getUserInfo(user_id: String) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Each async is awaited at once, so the relation request finishes before the
                    // profile request starts.
                    var response = async { apiService.getUserRelation(user_id) }.await()
                    val response1 = async { apiService.getUserCenterInfo(user_id) }.await()
                    // Both values are set only after both requests succeed, with the relation
                    // posted first.
                    userRelationResult.value = response
                    userResult.value = response1
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }

    }

    fun userFlow(userid: String, flow: Boolean) {
        requestNoCheck({
            // A flow of true is sent as action 10 and false as 20.
            apiService.userFlow(bodyOf("flow_user_id" to userid, "flow_action" to if (flow) 10 else 20))
        }, {
            flowResult.value = it
        })
    }
}
