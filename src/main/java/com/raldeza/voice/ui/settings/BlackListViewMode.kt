/*
 * Loads a paged, searchable user list and sends a per-user action through apiService, and both
 * requests pass the same code 40. Results go out through LiveData. Observers read blackList and
 * setBlack, and userIdBlack records which user the last successful action targeted.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.FlowData
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class BlackListViewMode:BaseViewModel() {

    val blackList =  MutableLiveData<ApiResponse<FlowData>>()
    val setBlack =  MutableLiveData<ApiResponse<Any>>()
    var userIdBlack = ""


    fun getBlackList(page:Int,searchText:String,isRe:Boolean = true){
        requestNoCheck({
            apiService.getFlowList("40",page.toString(),searchText)
        },{
            blackList.value = it
        }, { blackList.value = it.toResponse() })
    }

    fun setBlackList(userId:String){
        requestNoCheck({
            apiService.userFlow(bodyOf("flow_user_id" to userId, "flow_action" to 40))
        },{
            // Set before setBlack changes, so an observer reacting to it can already read the
            // affected user id.
            userIdBlack = userId
            setBlack.value = it
        })
    }

}
