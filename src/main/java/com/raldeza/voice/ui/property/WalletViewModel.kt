/*
 * Fetches wallet detail types, paged wallet detail records and gold info for the wallet screens.
 * Each fetch runs through requestNoCheck and stores the raw ApiResponse in its own LiveData, so
 * observers must check the result themselves. Calls are independent and can run in any order. Each
 * LiveData keeps its last value until the next response arrives.
 */
package com.raldeza.voice.ui.property

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.GoldInfo
import com.raldeza.voice.data.WalletDetail
import com.raldeza.voice.data.WalletDetailType
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class WalletViewModel : BaseViewModel() {

    val wallTypes = MutableLiveData<ApiResponse<List<WalletDetailType>>>()

    fun getWalletDetailsTypes(type: Int) {
        // No error callback is passed, so a failed request leaves wallTypes unchanged.
        requestNoCheck({ apiService.getWalletDetailsTypes(type) }, { wallTypes.value = it })
    }

    val walletlist = MutableLiveData<ApiResponse<WalletDetail>>()
    fun getWalletDetailsList(
        year: Int,
        month: Int,
        change_type: Int,
        event: Int,
        event_type: Int,
        page: Int,
        page_size: Int
    ) {
        // The filters and paging values go into the request body under these exact key names. Only
        // this request passes an error callback, which turns the failure into an ApiResponse, so
        // observers of walletlist also get a value when the call fails.
        requestNoCheck({
            apiService.getWalletDetails( bodyOf(
                "year" to year,
                "month" to month,
                "change_type" to change_type,
                "event" to event,
                "event_type" to event_type,
                "page" to page,
                "page_size" to page_size
            ))
        }, { walletlist.value = it }, { walletlist.value = it.toResponse() })
    }

    val goldInfoResult = MutableLiveData<ApiResponse<GoldInfo>>()
    fun getGoldInfo() {
        // Like getWalletDetailsTypes, a failed request posts nothing.
        requestNoCheck({ apiService.getGoldInfo() }, { goldInfoResult.value = it })
    }
}
