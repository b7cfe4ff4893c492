/*
 * Loads one page of recommended users from apiService.getRecommendUsers. It publishes every
 * outcome in usersResult as an ApiResponse: success as received, failure converted with
 * toResponse. That way a single observer handles both.
 */
package com.raldeza.voice.ui.friend

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MakeFriendViewModel : BaseViewModel() {
    val usersResult = MutableLiveData<ApiResponse<List<UserBaseInfoBean>>>()
    fun getUsersData(per_page:Int, recommend_type:Int, page:Int){
        requestNoCheck({apiService.getRecommendUsers(per_page, recommend_type, page)}, {usersResult.value = it}, {usersResult.value = it.toResponse()})
    }
}
