package com.raldeza.voice.ui.search

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.SearchUserRoomBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class SearchViewModel:BaseViewModel(){

    /**
     * Holds the raw response, including failures; observers check isSucces themselves.
     */
    val searchUserResult = MutableLiveData<ApiResponse<SearchUserRoomBean>>()

    /**
     * Every result, success or failure, is posted to searchUserResult.
     */
    fun searchUser(searchWord: String, searchType: Int, page: Int,  perPage: Int) {
        requestNoCheck({apiService.searchUserAndRoom(bodyOf(
            "search_word" to searchWord,"search_type" to searchType,"page" to page,"per_page" to perPage))},
            {searchUserResult.value = it},
            // A request that throws (no network) is posted as a failure too, so the page stops
            // its spinner and steps back.
            {searchUserResult.value = it.toResponse()})
    }


}
