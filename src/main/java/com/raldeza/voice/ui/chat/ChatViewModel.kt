/*
 * Loads data about a chat partner and sends relationship actions for a chat screen, publishing
 * each outcome in its own MutableLiveData for observers. Profile lookups go either to the IM SDK
 * by IM user id or to the app API by user id. Each API call goes through requestNoCheck with a
 * request lambda and a lambda that stores the returned ApiResponse. Three methods post to the same
 * userFlow endpoint with different flow_action codes, and only two of them publish the response.
 */
package com.raldeza.voice.ui.chat

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.OfficialDetail
import com.raldeza.voice.data.UserCenterBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class ChatViewModel : BaseViewModel() {
    val userInfoByImResult: MutableLiveData<V2TIMUserFullInfo> = MutableLiveData()
    val userRelationResult: MutableLiveData<ApiResponse<Int>> = MutableLiveData()
    val userBlackResult: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val userResult: MutableLiveData<ApiResponse<UserCenterBean>> = MutableLiveData()
    val shuMeiCheckResult:MutableLiveData<ApiResponse<String>> = MutableLiveData()
    val userFlowResult:MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val officialListResult:MutableLiveData<ApiResponse<OfficialDetail>> = MutableLiveData()


    fun getUserInfoByIM(im_UserId:String){
        V2TIMManager.getInstance().getUsersInfo(mutableListOf(im_UserId), object :V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
                // A null or empty list returns without posting, so observers keep the previous
                // value. Only the first entry is read, since exactly one id is requested.
                if ((infoList?.size?:0) == 0)
                return
                infoList?.get(0)?.let {
                    userInfoByImResult.value = it
                }
            }

            // Failures post nothing, so observers get no update when the lookup fails.
            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    fun getUserRelation(userid_api:String){
        requestNoCheck(
            {
                apiService.getUserRelation(userid_api)
            },{
                userRelationResult.value = it
            }
        )
    }

    fun userBlack(userid:String, isblack:Boolean){
        requestNoCheck(
            {
                // isblack true sends flow_action 30 and false sends 40. The response goes to
                // userBlackResult, not userFlowResult, even though both use the same endpoint.
                apiService.userFlow(bodyOf("flow_user_id" to userid, "flow_action" to if(isblack) 30 else 40))
            },{
                userBlackResult.value = it
            }
        )
    }

    fun getUserInfo(user_id: String) {
        requestNoCheck({
            apiService.getUserCenterInfo(user_id)
        }, {
            userResult.value = it
        })
    }

    fun userFlow(userid:String, action: Int) {
        // The caller's action code is sent unchanged, and the response is dropped, so no LiveData
        // changes.
        requestNoCheck({
            apiService.userFlow(bodyOf("flow_user_id" to userid, "flow_action" to action))
        }, {

        })
    }

    fun shuMeiCheck(receiver_id:String, receiver_name:String, content:String) {
        requestNoCheck({
            apiService.shuMeiCheck(
                bodyOf(
                    "receiver_id" to receiver_id,
                    "receiver_name" to receiver_name,
                    "content_type" to 1,
                    "content" to content
                )
            )
        }, {
            // Overwrites the response's msg with the submitted content, so an observer can read
            // the checked text from the result alone.
            it.msg = content
            shuMeiCheckResult.value = it
        })
    }

    fun userFLow(userid:String, isFlow:Boolean){
        requestNoCheck(
            {
                // isFlow true sends flow_action 10 and false sends 20.
                apiService.userFlow(bodyOf("flow_user_id" to userid, "flow_action" to if(isFlow) 10 else 20))
            },{
                userFlowResult.value = it
            }
        )
    }

    fun getOfficialList(page: Int) {
        requestNoCheck({
            // The request always sends is_read 0 and page_size 20, with page as page_index. Each
            // response replaces the previous value, so pages are not merged here.
            apiService.getOfficialList(
                bodyOf(
                    "is_read" to 0,
                    "page_size" to 20,
                    "page_index" to page
                )
            )
        }, {
            officialListResult.value = it
        })
    }
}
