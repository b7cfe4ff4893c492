/*
 * Loads a voice room's gift catalog, backpack items and gold balance, and sends gifts, suits,
 * magic boxes and backpack lock changes to the server. Each call hands its result to a LiveData
 * field that the UI observes. Most methods run one request through requestNoCheck and write the
 * reply in its callback. The three send methods all post to sendGiftResult with the data removed,
 * so observers see only code and message. Backpack gifts go to the same LiveData as room gifts,
 * after their gift_* fields are copied into the shared display fields.
 */
package com.raldeza.voice.ui.room.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.app.App
import com.raldeza.voice.data.GiveGiftParam
import com.raldeza.voice.data.GiveMagicBoxUserParam
import com.raldeza.voice.data.GiveUserParam
import com.raldeza.voice.data.GoldInfo
import com.raldeza.voice.data.RoomGiftTypesBean
import com.raldeza.voice.data.RoomGiftsListBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RoomGiftViewModel : BaseViewModel() {


    val roomGiftsInfoResult = MutableLiveData<ApiResponse<List<RoomGiftsListBean>>>()
    val goldInfoResult = MutableLiveData<ApiResponse<GoldInfo>>()
    val roomGiftTypesResult = MutableLiveData<ApiResponse<List<RoomGiftTypesBean>>>()
    val sendGiftResult = MutableLiveData<ApiResponse<Any?>>()
    /**
     * Holds the lock state and list position that were requested, paired with the server's code
     * and message, so the observer knows which item to update.
     */
    val giftLock = MutableLiveData<ApiResponse<GiftLock?>>()
    fun getRoomGiftsInfo(obj_id: Int) {
        requestNoCheck({

            getApiService().getGiftsInfo(
                bodyOf(
                    "obj_id" to obj_id
                )
            )
        }, {
            roomGiftsInfoResult.value = it
        })

    }

    /**
     * Gets gold info and then gift types. Both LiveData fields are set only after both calls
     * return. If either call throws, the exception is logged and neither field is set.
     */
    fun getDataForAsync() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val goldInfoCall = async { getApiService().getGoldInfo() }
                    // Awaiting right after async means the gift-types request starts only after
                    // the gold request finishes, so the two calls run one after the other.
                    val goldInfo = goldInfoCall.await()
                    val giftTypesCall = async { getApiService().getGiftTypes() }
                    val giftTypes = giftTypesCall.await()
                    LogUtils.d(giftTypes.msg + goldInfo.msg)
                    goldInfoResult.value = goldInfo
                    roomGiftTypesResult.value = giftTypes
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    fun getGoldInfo() {
        requestNoCheck({ getApiService().getGoldInfo() }, {
            goldInfoResult.value = it
        })
    }


    fun getRoomGiftTypes() {
        requestNoCheck({ getApiService().getGiftTypes() }, {
            roomGiftTypesResult.value = it
        })

    }

    fun sendGift(
        users: MutableList<GiveUserParam>,
        gifts: MutableList<GiveGiftParam>,
        isBags: Boolean = false,
        sendBagsAll: Boolean = false
    ) {
        requestNoCheck({

            getApiService().giveGifts(
                bodyOf(
                    "obtain_users" to users,
                    "send_gift_info" to gifts,
                    "send_type" to if (isBags) 1 else 2,
                    "src" to "room",
                    "reason" to "送礼",
                    "room_id" to App.getRoomID(),
                    "bag_send_type" to if (sendBagsAll) 1 else 0
                )
            )
        }, {
            // The response data is replaced with null, so sendGiftResult observers cannot read the
            // returned gold info.
            sendGiftResult.value = ApiResponse(it.code, it.msg, null)
            // On success, the sender's new wealth experience from the reply is copied into the
            // cached user info and saved. If no user info is cached, nothing is stored.
            if (it.isSucces()) {
                val info = getUserInfo()
                if (info != null) {
                    info.grade_info.user_grade.wealth.now_experience =
                        it.data.operator_user_gold.wealth.now_experience
                    saveUserInfo(info)
                }
            }
        })
    }

    fun sendSuit(suit_id: Int, gift_num: Int, users: MutableList<GiveUserParam>) {
        requestNoCheck({
            getApiService().giveSuit(
                bodyOf(
                    "obtain_users" to users,
                    "gift_num" to gift_num,
                    "suit_id" to suit_id,
                    "src" to "room",
                    "reason" to "送礼",
                    "room_id" to App.getRoomID()
                )
            )
        }, {
            sendGiftResult.value = ApiResponse(it.code, it.msg, null)
        })
    }

    fun getBagsGifts() {
        requestNoCheck({
            getApiService().getBagsGifts()
        }, {
            // Copies the gift_* fields into name, picture and price, so observers of
            // roomGiftsInfoResult can read backpack items the same way as room gifts.
            it.data.forEach { bean ->
                bean.name = bean.gift_name
                bean.picture = bean.gift_picture
                bean.price = bean.gift_price
            }
            roomGiftsInfoResult.value = it
        })
    }

    fun sendMagicBox(boxid: Int, num: Int, send_detail: MutableList<GiveMagicBoxUserParam>) {
        requestNoCheck({
            getApiService().giveMagicBox(
                bodyOf(
                    "box_game_id" to boxid,
                    "box_num" to num,
                    "send_detail" to send_detail,
                    "room_id" to App.getRoomID()
                )
            )
        }, {
            sendGiftResult.value = ApiResponse(it.code, it.msg, null)
        })
    }

    /**
     * position is never sent to the server. It is only echoed back in GiftLock.
     */
    fun bagsGiftsLock(gift_id: Int, is_lock: Int, position: Int) {
        requestNoCheck({
            getApiService().bagsGiftsLock(
                bodyOf(
                    "user_id" to getUserId(),
                    "gift_id" to gift_id,
                    "is_lock" to is_lock
                )
            )
        }, {
            // GiftLock is built from the arguments, not from the response, so it carries the
            // requested state even when the call fails.
            giftLock.value = ApiResponse(it.code, it.msg, GiftLock(is_lock, position))
        })
    }

    data class GiftLock(var is_lock: Int, var position: Int)
}
