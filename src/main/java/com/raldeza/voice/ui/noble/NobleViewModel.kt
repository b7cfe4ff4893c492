/*
 * Loads grade, nobility level, article, price and payment-method data and submits payments for the
 * noble screens. Each public method starts one apiService call through requestNoCheck and stores
 * the returned ApiResponse in its own MutableLiveData, which observers read. The calls share no
 * state besides these fields and need no fixed order.
 */
package com.raldeza.voice.ui.noble

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ArticleList
import com.raldeza.voice.data.Grade
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.NobilityLevelList
import com.raldeza.voice.data.TopUpPrice
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class NobleViewModel : BaseViewModel() {
    val grades = MutableLiveData<ApiResponse<List<Grade>>>()

    /**
     * isType is sent as the "grade_type" body field.
     */
    fun getGrade(isType: Int) {
        requestNoCheck({ apiService.getGrade(bodyOf("grade_type" to isType)) },
            { grades.value = it }
        )
    }

    val myNobilityLevel = MutableLiveData<ApiResponse<NobilityLevel>>()
    fun getNobilityLevel() {
        requestNoCheck({ apiService.getNobilityLevel() }, { myNobilityLevel.value = it })
    }

    val articleList = MutableLiveData<ApiResponse<ArticleList>>()

    fun getGradeIllustrate(id: Int) {
        requestNoCheck({ apiService.getArticleList(id) }, { articleList.value = it })
    }

    val nobilityLevelList = MutableLiveData<ApiResponse<NobilityLevelList>>()

    fun fetchNobilityLevelList() {
        requestNoCheck({ apiService.getNobilityLevelList() }, { nobilityLevelList.value = it })
    }

    val payPriceList = MutableLiveData<ApiResponse<List<TopUpPrice>>>()


    fun getPaymentPriceList() {
        // "product_type" is fixed to 2, so only that product type's prices are requested.
        requestNoCheck({ apiService.getPaymentPriceList(bodyOf("product_type" to 2)) },
            { payPriceList.value = it }
        )
    }

    val payType = MutableLiveData<ApiResponse<Any>>()
    fun getPaymentCof() {
        // Reads the "pay_method" app config entry, whose payload is typed Any, so observers must
        // cast it themselves.
        requestNoCheck({ apiService.getAppConfig("pay_method") }, { payType.value = it })
    }

    val payResult = MutableLiveData<ApiResponse<Any>>()
    /**
     * priceId is sent as "product_id" and type as "pay_type".
     */
    fun pay(priceId: Int, type: Int) {
        requestNoCheck(
            { apiService.pay(bodyOf("product_id" to priceId, "pay_type" to type)) },
            { payResult.value = it }
        )
    }
}
