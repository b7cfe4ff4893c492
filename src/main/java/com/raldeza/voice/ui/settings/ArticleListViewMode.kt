/*
 * Fetches an article list by id through apiService and exposes the whole ApiResponse on
 * articleList for observers.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ArticleList
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class ArticleListViewMode : BaseViewModel(){


    /**
     * 获取文本
     */
    val articleList = MutableLiveData<ApiResponse<ArticleList>>()

    fun getArticleList(id: Int) {
        // requestNoCheck passes the response on without checking its success flag, so observers
        // must check it.
        requestNoCheck({
            apiService.getArticleList(id)


        }, { articleList.value = it })
    }

}
