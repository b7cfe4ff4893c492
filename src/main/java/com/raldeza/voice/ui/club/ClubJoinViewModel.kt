/*
 * Wraps two API calls for the join screen. Each raw ApiResponse goes to its LiveData unchecked, so
 * the activity's observers must test isSucces themselves.
 */
package com.raldeza.voice.ui.club

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ArticleList
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class ClubJoinViewModel: BaseViewModel() {

    val shqClub = MutableLiveData<ApiResponse<Any>>()
    val articleList = MutableLiveData<ApiResponse<ArticleList>>()

    fun applyForJoinClub(id: Int) {
        // The club id goes into the request body under the key "guild_id".
        requestNoCheck({ apiService.applyForJoinClub(bodyOf("guild_id" to id)) }, { shqClub.value = it })
    }

    fun getArticleList(id:Int) {
        requestNoCheck({ apiService.getArticleList(id) }, { articleList.value = it })
    }
}
