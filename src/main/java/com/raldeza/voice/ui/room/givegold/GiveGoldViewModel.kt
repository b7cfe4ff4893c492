/*
 * Holds two LiveData streams for the gold dialog: getGoldInfo fetches the balance into
 * goldInfoResult, and giveGold posts a transfer whose response lands in giveResult. Each response
 * is stored whole, and the observer decides whether it succeeded.
 */
package com.raldeza.voice.ui.room.givegold

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.GoldInfo
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class GiveGoldViewModel : BaseViewModel() {
    val goldInfoResult = MutableLiveData<ApiResponse<GoldInfo>>()


    fun getGoldInfo() {
        requestNoCheck({ getApiService().getGoldInfo() }, {
            goldInfoResult.value = it
        })
    }

    fun giveGold(obtain_user_id:String,send_gold_num:Int) {
        requestNoCheck({
            // The request body pairs the recipient and amount with a fixed reason and a src of
            // app.
            bodyOf(
                "obtain_user_id" to obtain_user_id,
                "send_gold_num" to send_gold_num,
                "reason" to "赠送的狗粮",
                "src" to "app",
            ).let {
                getApiService().giveGold(it)
            }
        }, {
           giveResult.value = it ;
        })
    }
    /**
     * Declared after giveGold but initialized at construction, so it exists before any call.
     */
    val giveResult = MutableLiveData<ApiResponse<Any>>()
}
