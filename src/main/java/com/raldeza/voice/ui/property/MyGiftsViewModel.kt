/*
 * Fetches a user's gift wall pages and profile through apiService and posts each response to its
 * own LiveData for observers.
 */
package com.raldeza.voice.ui.property

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.GiftWallBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.userId
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MyGiftsViewModel : BaseViewModel() {

    val giftWallResult = MutableLiveData<ApiResponse<GiftWallBean>>()
    val userInfoResult = MutableLiveData<ApiResponse<UserBean>>()

    /**
     * Pages hold 18 items; isWeek sends 1, otherwise 0. Errors become responses via toResponse on
     * the same LiveData, so observers see failures too.
     */
    fun getGiftWall(page: Int, isWeek: Boolean, user_id: String = userId) {
        requestNoCheck(
            { apiService.getMyGiftWall(0, user_id, page, 18, if (isWeek) 1 else 0) },
            { giftWallResult.value = it },
            { giftWallResult.value = it.toResponse() }
        )
    }

    /**
     * Only a success handler is given, so this sets userInfoResult on success alone.
     */
    fun getUserInfo(user_id: String) {
        requestNoCheck(
            { apiService.getUserInfo(user_id) },
            { userInfoResult.value = it }
        )
    }

}
