/*
 * Loads the profile screen's data from apiService. Each method starts one request and stores its
 * result in the matching LiveData for observers. The calls share no state beyond these fields and
 * can run in any order.
 */
package com.raldeza.voice.ui.user

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.ClubDetails
import com.raldeza.voice.data.ClubStatus
import com.raldeza.voice.data.FlowNumBean
import com.raldeza.voice.data.RealNameType
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MineViewModel:BaseViewModel() {
    /**
     * Holds the unwrapped payload because getFlowNum uses request. The other fields keep the whole
     * ApiResponse from requestNoCheck, so their observers must check its status themselves.
     */
    val flowNumResult = MutableLiveData<FlowNumBean>()
    val realNameType = MutableLiveData<ApiResponse<RealNameType>>()
    val clubStatus = MutableLiveData<ApiResponse<ClubStatus>>()
    val bannerResult = MutableLiveData<ApiResponse<List<BannerBean>>>()
    val clubDetails = MutableLiveData<ApiResponse<ClubDetails>>()
    val userBaseInfoResult = MutableLiveData<ApiResponse<UserBaseInfoBean>>()


    fun getRealNameType(){
        // Assigning value rather than postValue requires the callback to run on the main thread.
        requestNoCheck({apiService.realNameType()},{realNameType.value = it})
    }

    fun getFlowNum(userId:String){
        request({apiService.getFlowNum(userId)},{flowNumResult.value = it})
    }

    fun getClubStatus(){
        requestNoCheck({apiService.getClubStatus()},{clubStatus.value = it})
    }

    fun getBanner(){
        requestNoCheck({apiService.getBannerInfo("1", 0, 0)},{bannerResult.value = it})
    }

    fun getClubDetails(id:Int){
        // The club id is sent in a request body under the key guild_id.
        requestNoCheck({apiService.getClubDetails(bodyOf("guild_id" to id))},{clubDetails.value = it})

    }

    fun getUserBaseInfo(){
        requestNoCheck({apiService.getUserBaseInfo()},{userBaseInfoResult.value = it})
    }

}
