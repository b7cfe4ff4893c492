/*
 * Holds two LiveData fields, one for the room rank and one for the explanation article. Each one
 * is filled from a requestNoCheck call with the whole ApiResponse, so the observer must check for
 * success itself, as the activity does with isSucces.
 */
package com.raldeza.voice.ui.rank

import androidx.lifecycle.MutableLiveData

import com.raldeza.voice.data.ArticleList
import com.raldeza.voice.data.RankInRoomBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class TotalRankViewModel : BaseViewModel(){
    val giftRankResult =MutableLiveData<ApiResponse<RankInRoomBean>>()
    val articleList =MutableLiveData<ApiResponse<ArticleList>>() //排行榜说明


    /**
     * Sends room_id -1 with the given billboard and time types, and stores the response in
     * giftRankResult.
     */
    fun getGiftRank(rankType: Int,timeType:Int){
        requestNoCheck({
            apiService.getRoomRank(bodyOf("room_id" to -1, "billboard_type" to rankType, "time_type" to timeType))
        },{
            giftRankResult.value =it
        })
    }

    /**
     * id: 127、礼物排行榜说明 128、传奇排行榜说明
     */
    fun getArticleList(id:Int){
        // Each call replaces the value, so the observer sees one emission per request.
        requestNoCheck({
            apiService.getArticleList(id)
        },{
            articleList.value =it
        })
    }


}
