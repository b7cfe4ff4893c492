/*
 * Loads dress-up shop data from the server and exposes each result to the UI through its own
 * LiveData field. Every public method follows one pattern: requestNoCheck runs an apiService call,
 * and its callback stores the whole ApiResponse wrapper, not unwrapped data, in the matching
 * field. The methods share no state and need no call order, so the view can trigger them
 * independently. Observers must read success and payload from the wrapper themselves.
 */
package com.raldeza.voice.ui.dress

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.CategoryList
import com.raldeza.voice.data.DressShop
import com.raldeza.voice.data.GoldInfo
import com.raldeza.voice.data.MyDressList
import com.raldeza.voice.data.hotDressList
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class DressUpShopViewModel: BaseViewModel() {
    /**
     * Each field holds only the latest response for its request, so calling the same method again
     * overwrites the previous value and observers see the newest result.
     */
    val myDressList=MutableLiveData<ApiResponse<MyDressList>>()
    val dressHotList=MutableLiveData<ApiResponse<hotDressList>>()
    val dressList=MutableLiveData<ApiResponse<DressShop>>()
    val shopTypes=MutableLiveData<ApiResponse<CategoryList>>()
    val pay_dress=MutableLiveData<ApiResponse<Any>>()
    val set_user_dress=MutableLiveData<ApiResponse<Any>>()
    val goldInfoResult = MutableLiveData<ApiResponse<GoldInfo>>()
    val bannerResult = MutableLiveData<ApiResponse<List<BannerBean>>>()

    //装扮分类
    fun getCategoryList() {
        requestNoCheck({
            // The arguments are fixed, so every call asks for the same category list.
            apiService.categoryList(1,"0",0)
        }, {
            shopTypes.value=it
        })
    }

    //热门商品列表
    fun getHotDressList() {
        requestNoCheck({
            apiService.dressHotShopList()
        }, {
            dressHotList.value=it
        })
    }

    //我的装扮商品列表
    fun getMyDressShopList(category_id:Int) {
        requestNoCheck({
            apiService.myDressShopList(category_id)
        }, {
            myDressList.value=it
        })
    }

    //商品列表
    fun getDressShopList(category_id:Int,label_one:Int,page_index:Int,is_hot:Int=0,page:Int=20,
                         is_paging:Int=0,boutique_type:Int=0) {
        requestNoCheck({
            // Parameters that are not passed fall back to their defaults, and search_type and
            // state are always 0; for example getDressShopList(3, 1, 2) sends category_id 3,
            // label_one 1, page_index 2, page 20, and 0 for is_hot, is_paging and boutique_type.
            val body = bodyOf(
                "category_id" to category_id, //分类ID
                "search_type" to 0, //类型
                "state" to 0, //装饰类型
                "is_paging" to is_paging, //是否分页
                "boutique_type" to boutique_type, //精品类型
                "label_one" to label_one, //一级类型
                "is_hot" to is_hot, //是否热门
                "page" to page,
                "page_index" to page_index
            )
            apiService.dressShopList(body)
        }, {
            dressList.value=it
        })
    }

    //购买
    fun payDress( good_id:Int,buy_time:Int) {
        requestNoCheck({
            val body = bodyOf(
                "good_id" to good_id, //装扮id
                "buy_time" to buy_time //购买时间
            )
            apiService.payDress(body)
        }, {
            // The response is typed ApiResponse<Any>, so observers get the purchase outcome
            // without a typed payload.
            pay_dress.value=it
        })
    }

    //使用
    fun setUserDress(good_id:Int) {
        requestNoCheck({
            val body = bodyOf(
                "good_id" to good_id //装扮id
            )
            apiService.setUserDress(body)
        }, {
            set_user_dress.value=it
        })
    }

    fun getGoldInfo() {
        requestNoCheck({ apiService.getGoldInfo() }, { goldInfoResult.value = it })
    }

    fun getBanner() {
        requestNoCheck({ apiService.getBannerInfo("10", 0, 0) }, { bannerResult.value = it })
    }
}
