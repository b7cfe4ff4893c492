/*
 * Issues top-up and gold-balance requests through the shared API service and publishes each whole
 * ApiResponse to its own LiveData, so screens observe those fields and check success themselves.
 * The four requests are independent and need no particular call order.
 */
package com.raldeza.voice.ui.property

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.GoldInfo
import com.raldeza.voice.data.TopUpPrice
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class TopUpViewModel : BaseViewModel() {
    val payPriceList = MutableLiveData<ApiResponse<List<TopUpPrice>>>()

    val payType=MutableLiveData<ApiResponse<Any>>()
    val payResult=MutableLiveData<ApiResponse<Any>>()
    val goldInfoResult=MutableLiveData<ApiResponse<GoldInfo>>()
fun getPaymentCof()
{
    requestNoCheck(
        block = { getApiService().getAppConfig( "pay_method")},
        success = { payType.value = it }
    )
}
    fun getPaymentPriceList() {
        requestNoCheck(
            block = { getApiService().getPaymentPriceList(bodyOf("product_type" to 1)) },
            success = { payPriceList.value = it }
        )
    }

    /**
     * priceId is sent as the product_id field and type as pay_type, and the whole response wrapper
     * lands in payResult.
     */
    fun pay(priceId: Int,type: Int) {
        requestNoCheck(
            block = { getApiService().pay(bodyOf("product_id" to priceId,"pay_type" to type)) },
            success = { payResult.value = it }
        )
    }
    fun getGoldInfo() {
        requestNoCheck(
            block = { getApiService().getGoldInfo() },
            success = { goldInfoResult.value = it }
        )
    }
}
